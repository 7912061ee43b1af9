// Stand-in for Minecraft's Pose (not the real class): how an entity holds itself; only standing here.
package net.minecraft.world.entity;

public enum Pose {
    STANDING
}
