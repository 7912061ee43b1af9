/*
 * Wraps the single stack a swisher recipe tests, exposed as slot 0.
 */
package com.renrafen.burning_void.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record SwisherRecipeInput(ItemStack baseInput) implements RecipeInput {

    @Override
    public ItemStack getItem(int pIndex) {
        return switch (pIndex) {
            case 0 -> this.baseInput;
            // Only index 0 exists; any other index throws rather than returning an empty stack.
            default -> throw new IllegalArgumentException("Recipe does not contain slot " + pIndex);
        };
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return this.baseInput.isEmpty();
    }
}
