// Stand-in for Minecraft's FeatureFlagRegistry (not the real class): hands out the set of every flag.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet allFlags() {
        return new FeatureFlagSet();
    }
}
