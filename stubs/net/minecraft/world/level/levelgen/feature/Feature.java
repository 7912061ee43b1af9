// Stand-in for Minecraft's Feature (not the real class): a kind of world feature, by id.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public record Feature<FC extends FeatureConfiguration>(ResourceLocation id) {
    public static final Feature<OreConfiguration> ORE = new Feature<>(ResourceLocation.withDefaultNamespace("ore"));
    public static final Feature<DeltaFeatureConfiguration> DELTA_FEATURE = new Feature<>(ResourceLocation.withDefaultNamespace("delta_feature"));
}
