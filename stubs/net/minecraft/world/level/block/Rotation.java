// Stand-in for Minecraft's Rotation (not the real class): the quarter turns templates use.
package net.minecraft.world.level.block;

public enum Rotation {
    NONE, CLOCKWISE_90
}
