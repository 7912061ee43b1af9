// Stand-in for Minecraft's ShapedRecipeBuilder (not the real class): a pattern as minecraft:crafting_shaped JSON.
package net.minecraft.data.recipes;

import com.google.gson.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private String group;

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.asItem();
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.add(symbol.toString(), RecipeProvider.encode(Ingredient.of(item)));
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    @Override
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        // The criterion is dropped in this stub, unlike Minecraft, which records it for the
        // recipe's unlock advancement and refuses to save a recipe that has none.
        return this;
    }

    @Override
    public ShapedRecipeBuilder group(String groupName) {
        group = groupName;
        return this;
    }

    @Override
    public Item getResult() {
        return result;
    }

    @Override
    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        JsonObject json = RecipeProvider.recipe("minecraft:crafting_shaped", category, group, result);
        json.add("key", key);
        json.add("pattern", pattern);
        recipeOutput.accept(id, json);
    }
}
