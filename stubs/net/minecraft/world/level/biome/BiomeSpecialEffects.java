// Stand-in for Minecraft's BiomeSpecialEffects (not the real class): a biome's colours.
package net.minecraft.world.level.biome;

public record BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor) {
    public static class Builder {
        private int fogColor;
        private int waterColor;
        private int waterFogColor;
        private int skyColor;

        public Builder fogColor(int color) {
            fogColor = color;
            return this;
        }

        public Builder waterColor(int color) {
            waterColor = color;
            return this;
        }

        public Builder waterFogColor(int color) {
            waterFogColor = color;
            return this;
        }

        public Builder skyColor(int color) {
            skyColor = color;
            return this;
        }

        public BiomeSpecialEffects build() {
            return new BiomeSpecialEffects(fogColor, waterColor, waterFogColor, skyColor);
        }
    }
}
