// Stand-in for Minecraft's MobSpawnSettings (not the real class): a biome's mob spawns, only none here.
package net.minecraft.world.level.biome;

public class MobSpawnSettings {
    public static final MobSpawnSettings EMPTY = new MobSpawnSettings();
}
