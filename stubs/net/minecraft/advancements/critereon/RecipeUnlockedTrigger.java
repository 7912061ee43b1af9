// Stand-in for Minecraft's RecipeUnlockedTrigger (not the real class): the criterion of knowing a recipe, as JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static Criterion<TriggerInstance> unlocked(ResourceLocation recipe) {
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", recipe.toString());
        return new Criterion<>("minecraft:recipe_unlocked", conditions);
    }

    public static class TriggerInstance {
    }
}
