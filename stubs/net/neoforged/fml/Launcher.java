// Stand-in launcher (not the real loader or game): loads the mod as NeoForge would, then runs data generation, a server or a client on the stand-in host.
package net.neoforged.fml;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.play.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.registries.*;

public final class Launcher {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final List<ModContainer> MODS = new ArrayList<>();
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "server";
        String username = "Dev";
        for (int i = 1; i + 1 < args.length; i++)
            if (args[i].equals("--username"))
                username = args[i + 1];
        if (mode.equals("data")) {
            loadMod(null);
            runData(Path.of(args[1]));
            return;
        }
        int ticks = args.length > 1 && args[1].matches("\\d+") ? Integer.parseInt(args[1]) : 100;
        loadMod(mode.equals("client") ? username : null);
        MinecraftServer server = startServer(Path.of("run", "world"));
        MachinePlay.run(server);
        PortalPlay.run(server);
        VoidPlay.run(server);
        BucketPlay.run(server);
        ToolPlay.run(server);
        for (int i = 0; i < ticks; i++)
            server.tickServer();
        for (ServerLevel level : server.getAllLevels())
            System.out.println("[launcher] " + level.dimension().location() + " ticked " + ticks + " times");
        stopServer(server);
    }

    /**
     * Loads the mod once per JVM, as the loader does: the @Mod classes for this side, the
     * registration events in the order the mod's suppliers need, the setup events and the tab
     * contents. A username loads the client half too.
     */
    public static synchronized void loadMod(String username) throws Exception {
        if (loaded)
            return;
        loaded = true;
        Dist side = username != null ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null || !List.of(mod.dist()).contains(side))
                continue;
            ModContainer container = MODS.stream().filter(c -> c.getModId().equals(mod.value())).findFirst().orElseGet(() -> {
                MODS.add(new ModContainer(mod.value(), MOD_BUS));
                return MODS.getLast();
            });
            construct(type, container);
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(side))
                MOD_BUS.register(type);
        }
        Blocks.AIR.getClass();
        Items.AIR.getClass();
        Fluids.EMPTY.getClass();
        for (Registry<?> registry : List.of(NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.BLOCK_TYPE,
                BuiltInRegistries.ARMOR_MATERIAL, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU,
                BuiltInRegistries.RECIPE_TYPE, BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.CREATIVE_MODE_TAB))
            MOD_BUS.post(new RegisterEvent(registry));
        MOD_BUS.post(new FMLCommonSetupEvent());
        if (username != null) {
            new Minecraft(new User(username));
            MOD_BUS.post(new FMLClientSetupEvent());
            MOD_BUS.post(new RegisterDimensionSpecialEffectsEvent());
            MOD_BUS.post(new RegisterMenuScreensEvent());
            MOD_BUS.post(new RegisterClientExtensionsEvent());
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
        }
        for (Registry<?> registry : List.of(NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.BLOCK_TYPE,
                BuiltInRegistries.ARMOR_MATERIAL, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU,
                BuiltInRegistries.RECIPE_TYPE, BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            List<String> ids = registry.keySet().stream().filter(id -> MODS.stream().anyMatch(m -> m.getModId().equals(id.getNamespace()))).map(ResourceLocation::getPath).toList();
            System.out.println("[launcher] " + registry.key().location() + ": " + ids.size() + " from the mod " + ids);
        }
    }

    /**
     * Starts a server on the world folder with the overworld and every level that
     * data/namespace/dimension/ names, after loading tags, recipes and structure templates.
     */
    public static MinecraftServer startServer(Path worldFolder) {
        List<ResourceKey<Level>> dimensions = new ArrayList<>(List.of(Level.OVERWORLD));
        ResourceManager.listJson("dimension").keySet().forEach(id -> dimensions.add(ResourceKey.create(Registries.DIMENSION, id)));
        MinecraftServer server = new MinecraftServer(worldFolder, dimensions);
        System.out.println("[launcher] tags: " + TagLoader.loadAndBind(BuiltInRegistries.BLOCK, "block") + " block, "
                + TagLoader.loadAndBind(BuiltInRegistries.ITEM, "item") + " item, " + TagLoader.loadAndBind(BuiltInRegistries.FLUID, "fluid") + " fluid");
        var recipes = ResourceManager.listJson("recipe");
        server.getRecipeManager().replaceRecipes(recipes);
        System.out.println("[launcher] recipes: " + recipes.size() + " files, " + server.getRecipeManager().getRecipes().size() + " loaded through their serializers");
        NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
        return server;
    }

    public static void stopServer(MinecraftServer server) {
        server.saveAllData();
        System.out.println("[launcher] server stopped after " + server.getTickCount() + " ticks");
    }

    /**
     * Asks the mod for its providers, client and server ones, over the game's registries, and runs
     * them into the output folder.
     */
    private static void runData(Path output) throws Exception {
        DataGenerator generator = new DataGenerator(output);
        MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(new RegistryAccess(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.FLUID)), true, true));
        generator.run();
    }

    private static void construct(Class<?> type, ModContainer container) throws Exception {
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        Object[] args = Stream.of(constructor.getParameterTypes())
                .map(p -> p == IEventBus.class ? MOD_BUS : p == ModContainer.class ? container : p == Dist.class ? Dist.CLIENT : null).toArray();
        constructor.newInstance(args);
    }

    /**
     * The classes of the mod: every class beside this one's root that is not a stand-in's.
     */
    private static List<Class<?>> modClasses() throws IOException {
        Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().getPath());
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(root::relativize).map(Path::toString).filter(f -> f.endsWith(".class") && !f.contains("$"))
                    .filter(f -> !f.startsWith("net/") && !f.startsWith("com/mojang/")).sorted()
                    .<Class<?>>map(f -> {
                        try {
                            return (Class<?>) Class.forName(f.replace('/', '.').replace(".class", ""), false, Launcher.class.getClassLoader());
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    }).toList();
        }
    }
}
