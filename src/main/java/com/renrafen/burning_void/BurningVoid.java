/*
 * Registers the mod's content and connects its server-side behaviour to the game. The mod loader
 * calls the constructor once with the mod event bus. It hands each deferred register to that bus,
 * adds the creative-tab and setup listeners, and subscribes this instance to the NeoForge game bus
 * so its annotated handlers receive server and tick events. It also registers the common config.
 * The shared BurningWatcher gets the server when the server is about to start, and every
 * server-side level tick then drives it: onTick runs for each level, while burningTick runs only
 * for the burning void dimension.
 */
package com.renrafen.burning_void;

import com.renrafen.burning_void.init.BurningArmor;
import com.renrafen.burning_void.init.BurningBlockEntities;
import com.renrafen.burning_void.init.BurningBlocks;
import com.renrafen.burning_void.init.BurningFluidTypes;
import com.renrafen.burning_void.init.BurningFluids;
import com.renrafen.burning_void.init.BurningItems;
import com.renrafen.burning_void.init.BurningMenuTypes;
import com.renrafen.burning_void.init.BurningRecipes;
import com.renrafen.burning_void.worldgen.BurningDimensions;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * Marks the class the mod loader builds for this mod id; its constructor receives the mod event
 * bus and the container.
 */
@Mod(BurningVoid.MOD_ID)
public class BurningVoid {
    /**
     * Namespace for every registry entry and resource location this mod creates; burningLocation
     * puts paths under it.
     */
    public static final String MOD_ID = "burning_void";

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Single watcher used by the tick and server handlers; the state it works on lives in static
     * fields of BurningWatcher.
     */
    public static final BurningWatcher WATCHER = new BurningWatcher();

    /**
     * Deferred register for creative tabs; entries such as EXAMPLE_TAB exist only once the
     * constructor hands this register to the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, BurningVoid.MOD_ID);


    /**
     * Builds the mod's own creative tab, placed after the vanilla combat tab. The icon supplier
     * and the displayItems callback run only when the tab is drawn or its contents are built,
     * which is after registration, so the get() calls on item holders inside them do not run
     * before the items exist. Items appear in the tab in the order they are accepted.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EXAMPLE_TAB = BurningVoid.CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.burning_void"))
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> BurningItems.NIOBIUM_POWDER.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                output.accept(BurningItems.COLUMBITE_ORE.get());
                output.accept(BurningItems.TANTALITE_ORE.get());
                output.accept(BurningItems.WOLFRAMITE_ORE.get());
                output.accept(BurningItems.BAUXITE_ORE.get());
                output.accept(BurningItems.MOSSANITE_ORE.get());
                output.accept(BurningItems.BADDELEYITE_ORE.get());
                output.accept(BurningItems.QINGSONGITE_ORE.get());


                output.accept(BurningItems.REINFORCER.get());
                output.accept(BurningItems.SWISHER.get());

                output.accept(BurningItems.VOID_STEPS.get());
                output.accept(BurningItems.RED_DEEPSLATE.get());
                output.accept(BurningItems.RED_COBBLED_DEEPSLATE.get());
                output.accept(BurningItems.RED_COBBLED_DEEPSLATE_STAIRS.get());
                output.accept(BurningItems.RED_COBBLED_DEEPSLATE_SLAB.get());
                output.accept(BurningItems.RED_COBBLED_DEEPSLATE_WALL.get());
                output.accept(BurningItems.RED_POLISHED_DEEPSLATE.get());
                output.accept(BurningItems.RED_POLISHED_DEEPSLATE_STAIRS.get());
                output.accept(BurningItems.RED_POLISHED_DEEPSLATE_SLAB.get());
                output.accept(BurningItems.RED_POLISHED_DEEPSLATE_WALL.get());
                output.accept(BurningItems.RED_DEEPSLATE_TILES.get());
                output.accept(BurningItems.RED_DEEPSLATE_TILE_STAIRS.get());
                output.accept(BurningItems.RED_DEEPSLATE_TILE_SLAB.get());
                output.accept(BurningItems.RED_DEEPSLATE_TILE_WALL.get());
                output.accept(BurningItems.RED_DEEPSLATE_BRICKS.get());
                output.accept(BurningItems.RED_DEEPSLATE_BRICK_STAIRS.get());
                output.accept(BurningItems.RED_DEEPSLATE_BRICK_SLAB.get());
                output.accept(BurningItems.RED_DEEPSLATE_BRICK_WALL.get());
                output.accept(BurningItems.RED_CHISELED_DEEPSLATE.get());
                output.accept(BurningItems.RED_CRACKED_DEEPSLATE_BRICKS.get());
                output.accept(BurningItems.RED_CRACKED_DEEPSLATE_TILES.get());

                output.accept(BurningItems.NIOBIUM_POWDER.get());
                output.accept(BurningItems.TANTALUM_POWDER.get());
                output.accept(BurningItems.RHENIUM_POWDER.get());
                output.accept(BurningItems.TUNGSTEN_POWDER.get());

                output.accept(BurningItems.ALUMINA_POWDER.get());
                output.accept(BurningItems.SILICON_CARBIDE_POWDER.get());
                output.accept(BurningItems.ZIRCONIA_POWDER.get());
                output.accept(BurningItems.BORON_NITRIDE_POWDER.get());

                output.accept(BurningItems.REINFORCED_NETHERITE_INGOT.get());
                output.accept(BurningItems.NIOMINA_INGOT.get());
                output.accept(BurningItems.TANTALICON_INGOT.get());
                output.accept(BurningItems.RHENCONIA_INGOT.get());
                output.accept(BurningItems.TUNGORON_INGOT.get());
                output.accept(BurningItems.OLIVINE_INGOT.get());
                output.accept(BurningItems.MOLYBDENUM_INGOT.get());


                output.accept(BurningItems.NIOMINA_SWORD.get());
                output.accept(BurningItems.NIOMINA_PICKAXE.get());
                output.accept(BurningItems.TANTALICON_SWORD.get());
                output.accept(BurningItems.TANTALICON_PICKAXE.get());
                output.accept(BurningItems.RHENCONIA_SWORD.get());
                output.accept(BurningItems.RHENCONIA_PICKAXE.get());
                output.accept(BurningItems.TUNGORON_SWORD.get());
                output.accept(BurningItems.TUNGORON_PICKAXE.get());

                output.accept(BurningItems.VOID_HELMET.get());
                output.accept(BurningItems.VOID_CHESTPLATE.get());
                output.accept(BurningItems.VOID_LEGGINGS.get());
                output.accept(BurningItems.VOID_BOOTS.get());

                output.accept(BurningItems.REFINING_CORE.get());
                output.accept(BurningItems.BURNING_CORE.get());

                output.accept(BurningItems.NIOMINA_BUCKET.get());
                output.accept(BurningItems.WATER_NIOMINA_BUCKET.get());
                output.accept(BurningItems.LAVA_NIOMINA_BUCKET.get());
                output.accept(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET.get());

                output.accept(BurningItems.TANTALICON_BUCKET.get());
                output.accept(BurningItems.WATER_TANTALICON_BUCKET.get());
                output.accept(BurningItems.LAVA_TANTALICON_BUCKET.get());
                output.accept(BurningItems.LIQUID_COPPER_TANTALICON_BUCKET.get());

            }).build());


    /**
     * Each register call attaches a deferred register to the mod bus, which fills it when the
     * game's registries are built. A register left out here leaves its holders unbound, and their
     * get() calls, like those in the creative tab, then fail.
     */
    public BurningVoid(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);

        BurningBlocks.register(modEventBus);
        BurningArmor.register(modEventBus);
        BurningItems.register(modEventBus);
        BurningBlockEntities.register(modEventBus);
        BurningFluidTypes.register(modEventBus);
        BurningFluids.register(modEventBus);
        BurningMenuTypes.register(modEventBus);
        BurningRecipes.register(modEventBus);

        // Without this the EXAMPLE_TAB holder is never registered and the tab does not appear.
        CREATIVE_MODE_TABS.register(modEventBus);

        // Subscribes this instance's @SubscribeEvent methods (the two server-start handlers and
        // onTick) to the game bus; the mod-bus handlers commonSetup and addCreative are added with
        // addListener instead.
        NeoForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);

        // Registers the common config spec with the loader, which is also what the config screen
        // set up in BurningVoidClient edits.
        modContainer.registerConfig(ModConfig.Type.COMMON, BurningVoidConfig.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");
    }

    /**
     * Fires once for each tab being built, so the tab key decides which group is added. Ores are
     * passed as block holders and go into the vanilla natural blocks tab. The buckets, which
     * already appear in the mod's own tab, are also added to tools and utilities, so they show in
     * both tabs.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
            event.accept(BurningBlocks.COLUMBITE_ORE);
            event.accept(BurningBlocks.TANTALITE_ORE);
            event.accept(BurningBlocks.WOLFRAMITE_ORE);
            event.accept(BurningBlocks.BAUXITE_ORE);
            event.accept(BurningBlocks.MOSSANITE_ORE);
            event.accept(BurningBlocks.BADDELEYITE_ORE);
            event.accept(BurningBlocks.QINGSONGITE_ORE);
        }
        else if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(BurningItems.NIOMINA_BUCKET.get());
            event.accept(BurningItems.WATER_NIOMINA_BUCKET.get());
            event.accept(BurningItems.LAVA_NIOMINA_BUCKET.get());
            event.accept(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET.get());

            event.accept(BurningItems.TANTALICON_BUCKET.get());
            event.accept(BurningItems.WATER_TANTALICON_BUCKET.get());
            event.accept(BurningItems.LAVA_TANTALICON_BUCKET.get());
            event.accept(BurningItems.LIQUID_COPPER_TANTALICON_BUCKET.get());
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }

    /**
     * Fires before ServerStartingEvent, so the watcher holds the server before any level ticks and
     * before onServerStarting logs.
     */
    @SubscribeEvent
    public void serverStarting(ServerAboutToStartEvent event) {
        WATCHER.setServer(event.getServer());
        LOGGER.debug("ServerAboutToStart");
    }

    /**
     * Runs at the start of each level's tick, once per level per server tick, so with several
     * dimensions loaded the watcher's onTick runs several times per server tick.
     */
    @SubscribeEvent
    public void onTick(LevelTickEvent.Pre event) {
        Level level = event.getLevel();
        // The cast further down relies on this guard: a level that is not client-side is treated
        // as a ServerLevel.
        if (level.isClientSide()) {
            return;
        }

        // Called for every server level, not just the burning void, because queued portals can
        // target any dimension; onTick itself checks which level is ticking.
        WATCHER.onTick(level);

        // Only the burning void level calls burningTick and so advances
        // BurningWatcher.serverCount, which means item wear and damage follow that dimension's
        // ticks.
        if (level.dimension() == BurningDimensions.BURNING_VOID_LEVEL_KEY) {
            WATCHER.burningTick((ServerLevel) level);
        }

    }

    /**
     * Builds an id in this mod's namespace; for example burningLocation("example") gives
     * burning_void:example.
     */
    public static ResourceLocation burningLocation(String path) {
        return ResourceLocation.fromNamespaceAndPath(BurningVoid.MOD_ID, path);
    }
}
