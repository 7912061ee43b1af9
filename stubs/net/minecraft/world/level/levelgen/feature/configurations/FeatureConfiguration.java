// Stand-in for Minecraft's FeatureConfiguration (not the real class): a feature's settings.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
