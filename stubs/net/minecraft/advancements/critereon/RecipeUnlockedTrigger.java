// Stand-in for Minecraft's RecipeUnlockedTrigger (not the real class): the criterion of knowing a recipe.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static Criterion<TriggerInstance> unlocked(ResourceLocation recipe) {
        // The recipe is dropped here, whereas Minecraft's criterion checks it.
        return new Criterion<>();
    }

    public static class TriggerInstance {
    }
}
