// Stand-in for Minecraft's BiomeSpecialEffects (not the real class): a biome's colours.
package net.minecraft.world.level.biome;

public class BiomeSpecialEffects {
    private int fogColor;
    private int waterColor;
    private int waterFogColor;
    private int skyColor;

    public static class Builder {
        private final BiomeSpecialEffects effects = new BiomeSpecialEffects();

        public Builder fogColor(int color) {
            effects.fogColor = color;
            return this;
        }

        public Builder waterColor(int color) {
            effects.waterColor = color;
            return this;
        }

        public Builder waterFogColor(int color) {
            effects.waterFogColor = color;
            return this;
        }

        public Builder skyColor(int color) {
            effects.skyColor = color;
            return this;
        }

        /**
         * Unset colours stay 0, unlike Minecraft, whose build throws when a colour is missing.
         */
        public BiomeSpecialEffects build() {
            return effects;
        }
    }
}
