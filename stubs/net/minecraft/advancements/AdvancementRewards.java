// Stand-in for Minecraft's AdvancementRewards (not the real class): the recipe an advancement unlocks.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    public static class Builder {
        public static Builder recipe(ResourceLocation recipe) {
            // The recipe is dropped here, whereas Minecraft rewards it.
            return new Builder();
        }
    }
}
