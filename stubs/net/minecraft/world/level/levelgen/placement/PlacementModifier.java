// Stand-in for Minecraft's PlacementModifier (not the real class): one step of placing a feature.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
