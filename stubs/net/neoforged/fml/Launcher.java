// Stand-in launcher (not the real loader or game): loads the mod as NeoForge would and runs its data, server or client.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.play.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.registries.*;

public final class Launcher {
    /**
     * One bus for every mod here; NeoForge gives each mod container its own mod event bus.
     */
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final List<ModContainer> MODS = new ArrayList<>();
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        List<String> arguments = List.of(args);
        String mode = arguments.isEmpty() ? "server" : arguments.getFirst();
        int username = arguments.indexOf("--username");
        loadMod(mode.equals("client") ? (username > 0 ? arguments.get(username + 1) : "Dev") : null);
        if (mode.equals("data")) {
            DataGenerator generator = new DataGenerator(Path.of(arguments.get(1)));
            MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(),
                    CompletableFuture.completedFuture(new RegistryAccess(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.FLUID)), true, true));
            generator.run();
            return;
        }
        // The stand-in keeps saved data but no blocks: each run starts from a new world, so no record outlives its portal
        Path world = Path.of("run", "world");
        if (Files.exists(world))
            try (Stream<Path> files = Files.walk(world)) {
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        MinecraftServer server = startServer(world);
        MachinePlay.run(server);
        PortalPlay.run(server);
        VoidPlay.run(server);
        BucketPlay.run(server);
        ToolPlay.run(server);
        int ticks = arguments.size() > 1 && arguments.get(1).matches("\\d+") ? Integer.parseInt(arguments.get(1)) : 100;
        // Runs a fixed number of ticks, the second argument or else 100, then stops, where a real
        // server keeps ticking until it is told to stop.
        for (int i = 0; i < ticks; i++)
            server.tickServer();
        for (ServerLevel level : server.getAllLevels())
            System.out.println("[launcher] " + level.dimension().location() + " ticked " + ticks + " more times");
        stopServer(server);
    }

    private static List<Registry<?>> registries() {
        return List.of(NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.BLOCK_TYPE,
                BuiltInRegistries.ARMOR_MATERIAL, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU,
                BuiltInRegistries.RECIPE_TYPE, BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.CREATIVE_MODE_TAB);
    }

    private static List<ResourceLocation> modIds(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> MODS.stream().anyMatch(mod -> mod.getModId().equals(id.getNamespace()))).toList();
    }

    /**
     * Loads the mod once per JVM, as the loader does: the @Mod classes and subscribers of this
     * side, the registration events in the order the mod's suppliers need, the setup events and
     * the tab contents. A username loads the client half too.
     */
    public static synchronized void loadMod(String username) throws Exception {
        if (loaded)
            return;
        loaded = true;
        Dist side = username != null ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        for (Class<?> type : modClasses()) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && List.of(mod.dist()).contains(side)) {
                if (MODS.stream().noneMatch(c -> c.getModId().equals(mod.value())))
                    MODS.add(new ModContainer(mod.value()));
                Constructor<?> constructor = type.getDeclaredConstructors()[0];
                constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? MOD_BUS : p == Dist.class ? side : MODS.getLast()).toArray());
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(side))
                MOD_BUS.register(type);
        }
        List.of(Blocks.AIR, Items.AIR, Fluids.EMPTY, CreativeModeTabs.COMBAT);
        // RegisterEvent goes out only for the registries listed in registries(), in that order;
        // NeoForge fires it for every registry.
        registries().forEach(registry -> MOD_BUS.post(new RegisterEvent(registry)));
        MOD_BUS.post(new FMLCommonSetupEvent());
        if (username != null) {
            new Minecraft(new User(username));
            Stream.of(new FMLClientSetupEvent(), new RegisterDimensionSpecialEffectsEvent(), new RegisterMenuScreensEvent(), new RegisterClientExtensionsEvent()).forEach(MOD_BUS::post);
            System.out.println("[launcher] client: menu screens for " + MenuScreens.SCREENS.keySet().stream().map(BuiltInRegistries.MENU::getKey).toList()
                    + ", dimension effects " + DimensionSpecialEffects.EFFECTS.keySet() + ", config screen factory " + MODS.getFirst().getCustomExtension(IConfigScreenFactory.class).isPresent());
            for (ResourceLocation id : modIds(NeoForgeRegistries.FLUID_TYPES)) {
                IClientFluidTypeExtensions extensions = IClientFluidTypeExtensions.of(NeoForgeRegistries.FLUID_TYPES.get(id));
                System.out.println("[launcher] client: " + id + " fluid type extension, still " + extensions.getStillTexture() + ", tint " + Integer.toHexString(extensions.getTintColor()));
            }
            for (ResourceLocation id : modIds(BuiltInRegistries.FLUID))
                System.out.println("[launcher] client: " + id + " on the " + ItemBlockRenderTypes.getRenderLayer(BuiltInRegistries.FLUID.get(id).defaultFluidState()).name() + " layer");
        }
        // Every tab is built and its contents event posted once, at load; in the game, tabs are
        // rebuilt on the client when a player's display parameters change.
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
        }
        for (Registry<?> registry : registries())
            System.out.println("[launcher] " + registry.key().location() + ": " + modIds(registry).stream().map(ResourceLocation::getPath).toList());
    }

    /**
     * Starts a server on the world folder with the overworld and every level that
     * data/namespace/dimension/ names, after loading tags and recipes.
     */
    public static MinecraftServer startServer(Path worldFolder) {
        List<ResourceKey<Level>> dimensions = new ArrayList<>(List.of(Level.OVERWORLD));
        ResourceManager.listJson("dimension").keySet().forEach(id -> dimensions.add(ResourceKey.create(Registries.DIMENSION, id)));
        MinecraftServer server = new MinecraftServer(worldFolder, dimensions);
        System.out.println("[launcher] tags: " + TagLoader.loadAndBind(BuiltInRegistries.BLOCK, "block") + " block, "
                + TagLoader.loadAndBind(BuiltInRegistries.ITEM, "item") + " item, " + TagLoader.loadAndBind(BuiltInRegistries.FLUID, "fluid") + " fluid");
        server.getRecipeManager().replaceRecipes(ResourceManager.listJson("recipe"));
        System.out.println("[launcher] recipes through their serializers: " + server.getRecipeManager().getRecipes().stream()
                .collect(Collectors.groupingBy(holder -> holder.value().getType().toString(), TreeMap::new, Collectors.mapping(RecipeHolder::id, Collectors.toList()))));
        NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
        return server;
    }

    public static void stopServer(MinecraftServer server) {
        server.saveAllData();
        System.out.println("[launcher] server stopped after " + server.getTickCount() + " ticks");
    }

    /**
     * The mod's classes: those beside this one that are not in the stand-in's packages.
     */
    private static List<Class<?>> modClasses() throws Exception {
        Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            List<Class<?>> classes = new ArrayList<>();
            for (String file : files.map(root::relativize).map(Path::toString).sorted().toList())
                if (file.endsWith(".class") && !file.contains("$") && !file.startsWith("net") && !file.startsWith("com/mojang"))
                    classes.add(Class.forName(file.replace('/', '.').replace(".class", ""), false, Launcher.class.getClassLoader()));
            return classes;
        }
    }
}
