package com.renrafen.burning_void;

import com.renrafen.burning_void.gui.ReinforcerScreen;
import com.renrafen.burning_void.gui.SwisherScreen;
import com.renrafen.burning_void.init.BurningFluidTypes;
import com.renrafen.burning_void.init.BurningFluids;
import com.renrafen.burning_void.init.BurningMenuTypes;
import com.renrafen.burning_void.worldgen.BurningDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = BurningVoid.MOD_ID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = BurningVoid.MOD_ID, value = Dist.CLIENT)
public class BurningVoidClient {
    public BurningVoidClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * This links the effects id referenced by the dimension to the client renderer that draws its
     * sky and fog.
     */
    @SubscribeEvent
    public static void registerDimensionEffects(RegisterDimensionSpecialEffectsEvent event) {
        event.register(BurningDimensions.BURNING_EFFECTS, new BurningDimensions.BurningEffects());
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Some client setup code
        BurningVoid.LOGGER.info("HELLO FROM CLIENT SETUP");
        // This runs only on the client, where a local user exists to name.
        BurningVoid.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());

        // The render layer map is not thread-safe, so these calls are queued onto the main thread
        // instead of running on the parallel setup thread.
        event.enqueueWork(() ->{
            // Translucent layers are needed on both the source and flowing forms, or either one
            // renders opaque.
            ItemBlockRenderTypes.setRenderLayer(BurningFluids.SOURCE_LIQUID_COPPER.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(BurningFluids.FLOWING_LIQUID_COPPER.get(), RenderType.translucent());});
    }

    @SubscribeEvent
    public static void onClientExtensions(RegisterClientExtensionsEvent event) {
        // Without this registration the fluid has no client textures or tint.
        event.registerFluidType(BurningFluidTypes.LIQUID_COPPER_FLUID_TYPE.get().getClientFluidTypeExtensions(), BurningFluidTypes.LIQUID_COPPER_FLUID_TYPE.get());
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Each menu type must be paired with its screen, or opening the menu on the client shows
        // nothing.
        event.register(BurningMenuTypes.REINFORCER_MENU.get(), (menu, inventory, title) -> new ReinforcerScreen(menu, inventory, title));
        event.register(BurningMenuTypes.SWISHER_MENU.get(), (menu, inventory, title) -> new SwisherScreen(menu, inventory, title));
    }
}
