// Stand-in for Minecraft's Feature (not the real class): a kind of world feature, known by its id.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> ORE = new Feature<>("ore");
    public static final Feature<DeltaFeatureConfiguration> DELTA_FEATURE = new Feature<>("delta_feature");

    private final ResourceLocation id;

    private Feature(String name) {
        this.id = ResourceLocation.withDefaultNamespace(name);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
