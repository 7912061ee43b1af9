// Stand-in for Minecraft's MobSpawnSettings (not the real class): a biome's mob spawns; only the empty one here.
package net.minecraft.world.level.biome;

public record MobSpawnSettings() {
    public static final MobSpawnSettings EMPTY = new MobSpawnSettings();
}
