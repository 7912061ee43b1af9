// Stand-in for Minecraft's Biome (not the real class): a biome's climate, colours, spawns and features as written to its file.
package net.minecraft.world.level.biome;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects effects, MobSpawnSettings spawners,
                    BiomeGenerationSettings generationSettings) {
    public static class BiomeBuilder {
        private boolean hasPrecipitation;
        private float temperature;
        private float downfall;
        private BiomeSpecialEffects effects;
        private MobSpawnSettings spawners;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) {
            this.hasPrecipitation = hasPrecipitation;
            return this;
        }

        public BiomeBuilder temperature(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public BiomeBuilder downfall(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public BiomeBuilder specialEffects(BiomeSpecialEffects effects) {
            this.effects = effects;
            return this;
        }

        public BiomeBuilder mobSpawnSettings(MobSpawnSettings spawners) {
            this.spawners = spawners;
            return this;
        }

        public BiomeBuilder generationSettings(BiomeGenerationSettings generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        /**
         * Fails when the effects, spawns or generation settings were not given.
         */
        public Biome build() {
            if (effects == null || spawners == null || generationSettings == null)
                throw new IllegalStateException("Missing parameters to build biome");
            return new Biome(hasPrecipitation, temperature, downfall, effects, spawners, generationSettings);
        }
    }
}
