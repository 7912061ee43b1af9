// Stand-in for Minecraft's RecipeProvider (not the real class): writes recipes, the mod's own types through their codecs.
package net.minecraft.data.recipes;

import com.google.gson.*;
import com.mojang.serialization.JsonOps;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider paths;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    @Override
    public void run(CachedOutput output) {
        buildRecipes(new RecipeOutput() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(ResourceLocation id, Recipe<?> recipe, Advancement advancement) {
                // The advancement is dropped here, whereas Minecraft's provider also writes it out
                // as an advancement file.
                RecipeSerializer<Recipe<?>> serializer = (RecipeSerializer<Recipe<?>>) recipe.getSerializer();
                JsonObject json = new JsonObject();
                json.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer).toString());
                serializer.codec().codec().encodeStart(JsonOps.INSTANCE, recipe).getOrThrow().getAsJsonObject().asMap().forEach(json::add);
                accept(id, json);
            }

            @Override
            public void accept(ResourceLocation id, JsonObject recipe) {
                DataProvider.saveStable(output, recipe, paths.json(id));
            }
        });
    }

    @Override
    public String getName() {
        return "Recipes";
    }

    /**
     * One minecraft:blasting recipe per ingredient, saved as result_from_blasting_ingredient.
     */
    protected static void oreBlasting(RecipeOutput recipeOutput, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        for (ItemLike ingredient : ingredients) {
            JsonObject json = recipe("minecraft:blasting", category, group, result);
            json.add("ingredient", encode(Ingredient.of(ingredient)));
            json.addProperty("experience", experience);
            json.addProperty("cookingtime", cookingTime);
            recipeOutput.accept(RecipeBuilder.getDefaultRecipeId(result).withSuffix("_from_blasting_" + RecipeBuilder.getDefaultRecipeId(ingredient).getPath()), json);
        }
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
        return inventoryTrigger(ItemPredicate.Builder.item().of(item));
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> inventoryTrigger(ItemPredicate.Builder... predicates) {
        // The predicates are ignored and an empty criterion is returned; Minecraft builds an
        // inventory-changed trigger that matches them.
        return new Criterion<>();
    }

    static JsonObject recipe(String type, RecipeCategory category, String group, ItemLike result) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.getFolderName());
        if (group != null)
            json.addProperty("group", group);
        json.add("result", ItemStack.CODEC.encodeStart(JsonOps.INSTANCE, new ItemStack(result)).getOrThrow());
        return json;
    }

    static JsonElement encode(Ingredient ingredient) {
        return Ingredient.CODEC_NONEMPTY.encodeStart(JsonOps.INSTANCE, ingredient).getOrThrow();
    }
}
