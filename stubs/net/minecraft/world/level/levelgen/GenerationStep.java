// Stand-in for Minecraft's GenerationStep (not the real class): the feature steps the biome uses.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        SURFACE_STRUCTURES, UNDERGROUND_ORES
    }
}
