/*
 * Holds the two stacks a reinforcer recipe tests: slot 0 is the base and slot 1 is the reinforcing
 * stack. Any other index throws IllegalArgumentException.
 */
package com.renrafen.burning_void.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record ReinforcerRecipeInput(ItemStack baseInput, ItemStack reinforcingInput) implements RecipeInput {

    @Override
    public ItemStack getItem(int pIndex) {
        return switch (pIndex) {
            case 0 -> this.baseInput;
            case 1 -> this.reinforcingInput;
            default -> throw new IllegalArgumentException("Recipe does not contain slot " + pIndex);
        };
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public boolean isEmpty() {
        // True only when both stacks are empty; one filled slot makes the input non-empty.
        return this.baseInput.isEmpty() && this.reinforcingInput.isEmpty();
    }
}
