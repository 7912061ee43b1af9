/*
 * Collects the two inputs, the melting and reinforcing times and the output of one reinforcer
 * recipe, plus any unlock criteria and a group, through the RecipeBuilder calls. Criteria and
 * group can be set in any order before save. Save then builds the recipe and its advancement
 * together and passes both to the recipe output under the given id.
 */
package com.renrafen.burning_void.util;

import com.renrafen.burning_void.recipe.ReinforcerRecipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Builds a reinforcer recipe, saved under its result's id, with the advancement that unlocks it.
 */
public class ReinforcerRecipeBuilder implements RecipeBuilder {
    private final Ingredient baseInput;
    private final Ingredient reinforcingInput;
    private final int meltingTime;
    private final int reinforcingTime;
    private final ItemStack output;
    /**
     * A LinkedHashMap keeps criteria in the order unlockedBy added them, so the advancement lists
     * them that way; adding a name twice replaces the earlier criterion.
     */
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    /**
     * Stays null unless group is called, and is passed as it stands into the recipe.
     */
    private String group;

    public ReinforcerRecipeBuilder(Ingredient baseInput, Ingredient reinforcingInput, int meltingTime, int reinforcingTime, ItemStack output) {
        this.baseInput = baseInput;
        this.reinforcingInput = reinforcingInput;
        this.meltingTime = meltingTime;
        this.reinforcingTime = reinforcingTime;
        this.output = output;
    }

    @Override
    public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public RecipeBuilder group(String groupName) {
        group = groupName;
        return this;
    }

    @Override
    public Item getResult() {
        return output.getItem();
    }

    @Override
    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        // The advancement pairs "has_recipe" (the recipe already unlocked) with every added
        // criterion under OR, so any one of them fires it, and its reward grants the recipe with
        // this id.
        Advancement.Builder advancement = recipeOutput.advancement()
                .addCriterion("has_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id))
                .requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(advancement::addCriterion);
        // The advancement id adds "recipes/misc/" before the recipe id's path, so burning_void:x
        // becomes burning_void:recipes/misc/x.
        recipeOutput.accept(id, new ReinforcerRecipe(baseInput, reinforcingInput, meltingTime, reinforcingTime, output, group),
                advancement.build(id.withPrefix("recipes/misc/")));
    }
}
