// Stand-in for Minecraft's MinecraftServer (not the real class): a world's levels, loaded data and tick loop.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class MinecraftServer {
    private final Path worldFolder;
    private final RegistryAccess registryAccess;
    private final RecipeManager recipeManager = new RecipeManager();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private int tickCount;

    public MinecraftServer(Path worldFolder, List<ResourceKey<Level>> dimensions) {
        this.worldFolder = worldFolder;
        Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);
        // Only the magic damage type is registered in this stub, while Minecraft loads every
        // damage type from data.
        damageTypes.register(DamageTypes.MAGIC.location(), new DamageType("magic"));
        registryAccess = new RegistryAccess(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.FLUID, damageTypes);
        dimensions.forEach(dimension -> levels.put(dimension, new ServerLevel(this, dimension)));
    }

    // The overworld's folder is the world folder; another level's is dimensions/namespace/path.
    public Path getWorldPath(ResourceKey<Level> dimension) {
        return dimension == Level.OVERWORLD ? worldFolder : worldFolder.resolve("dimensions").resolve(dimension.location().getNamespace()).resolve(dimension.location().getPath());
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public StructureTemplateManager getStructureManager() {
        return structureManager;
    }

    public long getSeed() {
        // The seed is the hash of the world folder's absolute path in this stub, unlike Minecraft,
        // which takes it from the world's generation options.
        return worldFolder.toAbsolutePath().toString().hashCode();
    }

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public Collection<ServerLevel> getAllLevels() {
        return levels.values();
    }

    public int getTickCount() {
        return tickCount;
    }

    public void tickServer() {
        tickCount++;
        levels.values().forEach(ServerLevel::tick);
    }

    public void saveAllData() {
        levels.values().forEach(level -> level.getDataStorage().save());
    }
}
