// Stand-in for Minecraft's Biome (not the real class): a biome's climate, colours, spawns and features.
package net.minecraft.world.level.biome;

public class Biome {
    private boolean hasPrecipitation;
    private float temperature;
    private float downfall;
    private BiomeSpecialEffects effects;
    private MobSpawnSettings spawners;
    private BiomeGenerationSettings generationSettings;

    public static class BiomeBuilder {
        private final Biome biome = new Biome();

        public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) {
            biome.hasPrecipitation = hasPrecipitation;
            return this;
        }

        public BiomeBuilder temperature(float temperature) {
            biome.temperature = temperature;
            return this;
        }

        public BiomeBuilder downfall(float downfall) {
            biome.downfall = downfall;
            return this;
        }

        public BiomeBuilder specialEffects(BiomeSpecialEffects effects) {
            biome.effects = effects;
            return this;
        }

        public BiomeBuilder mobSpawnSettings(MobSpawnSettings spawners) {
            biome.spawners = spawners;
            return this;
        }

        public BiomeBuilder generationSettings(BiomeGenerationSettings generationSettings) {
            biome.generationSettings = generationSettings;
            return this;
        }

        /**
         * Returns the biome even with settings unset, unlike Minecraft, whose builder throws when
         * any required setting is missing.
         */
        public Biome build() {
            return biome;
        }
    }
}
