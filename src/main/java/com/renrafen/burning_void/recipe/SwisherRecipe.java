/*
 * Describes a one-ingredient recipe with two outputs, a swishing time, a swish count and a group.
 * matches tests slot 0 on the server only. assemble copies the first output, and the extra
 * assemble2 copies the second for callers that know this type. The nested Serializer pairs a
 * data-file codec with a network codec, both in constructor order.
 */
package com.renrafen.burning_void.recipe;

import com.renrafen.burning_void.init.BurningRecipes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record SwisherRecipe(Ingredient baseInput, int swishingTime, int swishCount, ItemStack output1, ItemStack output2, String group) implements Recipe<SwisherRecipeInput> {

    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> items = NonNullList.create();
        items.add(baseInput);
        return items;
    }

    @Override
    public boolean matches(SwisherRecipeInput recipeInput, Level level) {
        // A client-side level always gives false, so only the server matches. Only slot 0 is
        // tested.
        return !level.isClientSide() && (
                this.baseInput.test(recipeInput.getItem(0))
        );
    }

    @Override
    public ItemStack assemble(SwisherRecipeInput recipeInput, HolderLookup.Provider provider) {
        // Copies output1 so the caller can modify the result without changing the recipe.
        return this.output1.copy();
    }

    /**
     * This method is not part of Recipe, so generic recipe code never calls it. Because output2 is
     * decoded with the optional codecs, the copy may be an empty stack.
     */
    public ItemStack assemble2(SwisherRecipeInput recipeInput, HolderLookup.Provider provider) {
        return this.output2.copy();
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns the stored instance, not a copy, so callers must not modify it.
        return this.output1;
    }

    public ItemStack getResultItem2(HolderLookup.Provider registries) {
        return this.output2;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return BurningRecipes.SWISHER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return BurningRecipes.SWISHER_RECIPE_TYPE.get();
    }

    public CookingBookCategory category() {
        return CookingBookCategory.MISC;
    }

    @Override
    public String getGroup() {
        return group;
    }

    public static class Serializer implements RecipeSerializer<SwisherRecipe> {
        /**
         * output1 uses ItemStack.CODEC, which does not accept an empty stack. output2 uses
         * OPTIONAL_CODEC through fieldOf, so its key is still required but may decode to an empty
         * stack. Group defaults to an empty string.
         */
        public static final MapCodec<SwisherRecipe> CODEC = RecordCodecBuilder.mapCodec(swisherRecipeInstance -> swisherRecipeInstance.group(
                Ingredient.CODEC_NONEMPTY.fieldOf("base_input").forGetter(SwisherRecipe::baseInput),
                Codec.INT.fieldOf("swishing_time").forGetter(SwisherRecipe::swishingTime),
                Codec.INT.fieldOf("swish_count").forGetter(SwisherRecipe::swishCount),
                ItemStack.CODEC.fieldOf("output1").forGetter(SwisherRecipe::output1),
                ItemStack.OPTIONAL_CODEC.fieldOf("output2").forGetter(SwisherRecipe::output2),
                Codec.STRING.optionalFieldOf("group", "").forGetter(SwisherRecipe::group)
        ).apply(swisherRecipeInstance, SwisherRecipe::new));

        /**
         * Values reach SwisherRecipe::new by position, so the pairs must stay in constructor
         * order. output1 is sent with the non-optional codec and must not be empty, while output2
         * uses the optional one so an empty second output can be sent.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, SwisherRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        Ingredient.CONTENTS_STREAM_CODEC,
                        SwisherRecipe::baseInput,
                        ByteBufCodecs.INT,
                        SwisherRecipe::swishingTime,
                        ByteBufCodecs.INT,
                        SwisherRecipe::swishCount,
                        ItemStack.STREAM_CODEC,
                        SwisherRecipe::output1,
                        ItemStack.OPTIONAL_STREAM_CODEC,
                        SwisherRecipe::output2,
                        ByteBufCodecs.STRING_UTF8,
                        SwisherRecipe::group,
                        SwisherRecipe::new

                );


        @Override
        public MapCodec<SwisherRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, SwisherRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
