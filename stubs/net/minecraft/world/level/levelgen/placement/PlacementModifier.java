// Stand-in for Minecraft's PlacementModifier (not the real class): one step of where a placed feature goes.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
