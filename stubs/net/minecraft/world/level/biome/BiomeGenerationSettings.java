// Stand-in for Minecraft's BiomeGenerationSettings (not the real class): a biome's placed features, a list per step.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    private final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

    public static class PlainBuilder {
        private final BiomeGenerationSettings settings = new BiomeGenerationSettings();

        public PlainBuilder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            while (settings.features.size() <= step.ordinal())
                settings.features.add(new ArrayList<>());
            settings.features.get(step.ordinal()).add(feature);
            return this;
        }

        public BiomeGenerationSettings build() {
            return settings;
        }
    }
}
