// Stand-in for Minecraft's StructureBlockEntity (not the real class): the seeded random for placing templates.
package net.minecraft.world.level.block.entity;

import net.minecraft.util.RandomSource;

public class StructureBlockEntity {
    public static RandomSource createRandom(long seed) {
        return new RandomSource(seed);
    }
}
