// Stand-in for Minecraft's RecipeOutput (not the real class): where recipe builders hand their recipes and unlocking advancements.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
    default Advancement.Builder advancement() {
        return Advancement.Builder.recipeAdvancement();
    }

    void accept(ResourceLocation id, Recipe<?> recipe, Advancement advancement);

    /**
     * A recipe of the game's own types (shaped, blasting), already in its JSON form.
     */
    void accept(ResourceLocation id, JsonObject recipe, Advancement advancement);
}
