/*
 * Builds swisher recipes for data generation. The constructor fixes the input, the two timing
 * values and both outputs, while unlockedBy and group add optional data. save packs these into a
 * SwisherRecipe together with an unlock advancement and passes both to the RecipeOutput. The
 * default id is the result item's id plus a suffix taken from the input, so recipes with the same
 * output but different inputs get different ids.
 */
package com.renrafen.burning_void.util;

import com.renrafen.burning_void.recipe.SwisherRecipe;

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

import org.jetbrains.annotations.Nullable;

public class SwisherRecipeBuilder implements RecipeBuilder {
    private final Ingredient baseInput;
    private final int swishingTime;
    private final int swishCount;

    protected final ItemStack output;
    protected final ItemStack output2;
    /**
     * Insertion order is kept, so criteria are added to the advancement in the order given;
     * reusing a name replaces the earlier criterion.
     */
    protected final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    @Nullable
    protected String group;

    public SwisherRecipeBuilder(Ingredient baseInput, int swishingTime, int swishCount, ItemStack output, ItemStack output2) {
        this.baseInput = baseInput;
        this.swishingTime = swishingTime;
        this.swishCount = swishCount;
        this.output = output;
        this.output2 = output2;
    }

    @Override
    public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public RecipeBuilder group(@Nullable String groupName) {
        group = groupName;
        return this;
    }

    public Item getResult() {
        return output.getItem();
    }

    @Override
    public void save(RecipeOutput recipeOutput) {
        // If the output item's id is burning_void:x and the input suffix is "y", the recipe id
        // becomes burning_void:x_y.
        this.save(recipeOutput, RecipeBuilder.getDefaultRecipeId(this.getResult()).withSuffix("_" + getInputSuffix()));
    }

    public String getInputSuffix() {
        // Only the ingredient's first item is read, so an ingredient with no items throws here.
        // "item.burning_void.a_b" becomes "a_b". Ids outside that prefix keep their last dotted
        // part, so "item.minecraft.lava_bucket" gives "lava_bucket".
        String[] array = baseInput.getItems()[0].getItem().getDescriptionId().replace("item.burning_void.", "").split("\\.");
        return array[array.length-1];
    }

    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        // The has_recipe criterion and the recipe reward tie the advancement to this id. With the
        // OR strategy, meeting any one criterion is enough to unlock it.
        Advancement.Builder advancement = recipeOutput.advancement()
                .addCriterion("has_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id))
                .requirements(AdvancementRequirements.Strategy.OR);
        // Criteria from unlockedBy are added after has_recipe, and any of them is enough to unlock
        // the recipe.
        criteria.forEach(advancement::addCriterion);

        SwisherRecipe swisherRecipe = new SwisherRecipe(baseInput, swishingTime, swishCount, output, output2, group);
        // The advancement's id is the recipe id with "recipes/misc/" placed before its path.
        recipeOutput.accept(id, swisherRecipe, advancement.build(id.withPrefix("recipes/misc/")));
    }
}
