// Stand-in for Minecraft's AdvancementRewards (not the real class): the recipes an advancement unlocks.
package net.minecraft.advancements;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    public static class Builder {
        final List<ResourceLocation> recipes = new ArrayList<>();

        public static Builder recipe(ResourceLocation recipe) {
            Builder builder = new Builder();
            builder.recipes.add(recipe);
            return builder;
        }
    }
}
