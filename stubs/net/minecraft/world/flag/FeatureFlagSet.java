// Stand-in for Minecraft's FeatureFlagSet (not the real class): a set of feature flags (none here).
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
