// Stand-in for Minecraft's Pose (not the real class): only standing.
package net.minecraft.world.entity;

public enum Pose {
    STANDING
}
