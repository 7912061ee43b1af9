// Stand-in for Minecraft's FeatureFlags (not the real class): the registry of experimental feature flags (none here).
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
}
