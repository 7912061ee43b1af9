// Stand-in for Minecraft's FeatureFlagSet (not the real class): a set of feature flags; with no flags here, nothing is behind one.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
