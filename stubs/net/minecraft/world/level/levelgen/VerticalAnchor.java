// Stand-in for Minecraft's VerticalAnchor (not the real class): an absolute y level.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int absolute) {
    public static VerticalAnchor absolute(int y) {
        return new VerticalAnchor(y);
    }
}
