// Stand-in for Minecraft's RecipeProvider (not the real class): writes the recipes and advancements its buildRecipes hands over; the mod's own types through their serializer's codec.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

import java.util.*;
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
    private final PackOutput.PathProvider recipePaths;
    private final PackOutput.PathProvider advancementPaths;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePaths = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.advancementPaths = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    /**
     * Two recipes under one id fail the run.
     */
    @Override
    public void run(CachedOutput output) {
        registries.join();
        Set<ResourceLocation> ids = new HashSet<>();
        buildRecipes(new RecipeOutput() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(ResourceLocation id, Recipe<?> recipe, Advancement advancement) {
                RecipeSerializer<Recipe<?>> serializer = (RecipeSerializer<Recipe<?>>) recipe.getSerializer();
                JsonObject json = new JsonObject();
                json.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer).toString());
                serializer.codec().codec().encodeStart(JsonOps.INSTANCE, recipe).getOrThrow().getAsJsonObject().asMap().forEach(json::add);
                accept(id, json, advancement);
            }

            @Override
            public void accept(ResourceLocation id, JsonObject recipe, Advancement advancement) {
                if (!ids.add(id))
                    throw new IllegalStateException("Duplicate recipe " + id);
                DataProvider.saveStable(output, recipe, recipePaths.json(id));
                DataProvider.saveStable(output, advancement.json(), advancementPaths.json(advancement.id()));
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
        ResourceLocation resultId = RecipeBuilder.getDefaultRecipeId(result);
        for (ItemLike ingredient : ingredients) {
            String ingredientPath = RecipeBuilder.getDefaultRecipeId(ingredient).getPath();
            ResourceLocation id = resultId.withSuffix("_from_blasting_" + ingredientPath);
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:blasting");
            json.addProperty("category", category.getFolderName());
            json.addProperty("group", group);
            json.add("ingredient", Ingredient.CODEC_NONEMPTY.encodeStart(JsonOps.INSTANCE, Ingredient.of(ingredient)).getOrThrow());
            json.add("result", ItemStack.CODEC.encodeStart(JsonOps.INSTANCE, new ItemStack(result)).getOrThrow());
            json.addProperty("experience", experience);
            json.addProperty("cookingtime", cookingTime);
            recipeOutput.accept(id, json, ShapedRecipeBuilder.unlocking(recipeOutput, id, category, Map.of("has_" + ingredientPath, has(ingredient))));
        }
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
        return inventoryTrigger(ItemPredicate.Builder.item().of(item));
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> inventoryTrigger(ItemPredicate.Builder... predicates) {
        ItemPredicate[] built = new ItemPredicate[predicates.length];
        for (int i = 0; i < predicates.length; i++)
            built[i] = predicates[i].build();
        return InventoryChangeTrigger.TriggerInstance.hasItems(built);
    }
}
