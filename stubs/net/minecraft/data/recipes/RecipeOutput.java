// Stand-in for Minecraft's RecipeOutput (not the real class): takes the recipes builders save.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
    default Advancement.Builder advancement() {
        return new Advancement.Builder();
    }

    void accept(ResourceLocation id, Recipe<?> recipe, Advancement advancement);

    /**
     * A recipe of the game's own types (shaped, blasting), already as JSON.
     */
    void accept(ResourceLocation id, JsonObject recipe);
}
