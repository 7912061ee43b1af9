/*
 * Describes a two-ingredient recipe: a base and a reinforcing ingredient, two integer durations,
 * one output stack and a group. matches tests slot 0 against the base ingredient and slot 1
 * against the reinforcing one, and only on the server. The nested Serializer pairs a map codec for
 * data files with a stream codec for the network. Both list the fields in constructor order so
 * they decode into the same record.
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

public record ReinforcerRecipe(Ingredient baseInput, Ingredient reinforcingInput, int meltingTime, int reinforcingTime,
                               ItemStack output, String group) implements Recipe<ReinforcerRecipeInput> {

    /**
     * Base comes first and reinforcing second, the same order as slots 0 and 1 in matches.
     */
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> items = NonNullList.create();
        items.add(baseInput);
        items.add(reinforcingInput);
        return items;
    }

    @Override
    public boolean matches(ReinforcerRecipeInput recipeInput, Level level) {
        // A client-side level always gives false, so matching only happens on the server. Both
        // slots must pass their ingredient test.
        return !level.isClientSide() && (
                this.baseInput.test(recipeInput.getItem(0)) &&
                        this.reinforcingInput.test(recipeInput.getItem(1)));
    }

    @Override
    public ItemStack assemble(ReinforcerRecipeInput recipeInput, HolderLookup.Provider provider) {
        // Returns a copy so the caller can change or merge the result without altering the stored
        // output. getResultItem, by contrast, hands out the stored instance.
        return this.output.copy();
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        // This recipe has no crafting grid, so every width and height is accepted.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return this.output;
    }


    @Override
    public RecipeSerializer<?> getSerializer() {
        return BurningRecipes.REINFORCER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return BurningRecipes.REINFORCER_RECIPE_TYPE.get();
    }

    /**
     * The category is fixed to MISC and is neither stored in the record nor serialized.
     */
    public CookingBookCategory category() {
        return CookingBookCategory.MISC;
    }

    @Override
    public String getGroup() {
        return group;
    }

    public static class Serializer implements RecipeSerializer<ReinforcerRecipe> {
        /**
         * Both ingredients use CODEC_NONEMPTY, which rejects an empty ingredient. The two times
         * are required integers with no range check, and group defaults to an empty string when
         * the key is absent.
         */
        public static final MapCodec<ReinforcerRecipe> CODEC = RecordCodecBuilder.mapCodec(reinforcerRecipeInstance -> reinforcerRecipeInstance.group(
                Ingredient.CODEC_NONEMPTY.fieldOf("base_input").forGetter(ReinforcerRecipe::baseInput),
                Ingredient.CODEC_NONEMPTY.fieldOf("reinforcing_input").forGetter(ReinforcerRecipe::reinforcingInput),
                Codec.INT.fieldOf("melting_time").forGetter(ReinforcerRecipe::meltingTime),
                Codec.INT.fieldOf("reinforcing_time").forGetter(ReinforcerRecipe::reinforcingTime),
                ItemStack.CODEC.fieldOf("output").forGetter(ReinforcerRecipe::output),
                Codec.STRING.optionalFieldOf("group", "").forGetter(ReinforcerRecipe::group)
        ).apply(reinforcerRecipeInstance, ReinforcerRecipe::new));

        /**
         * Decoding passes values to ReinforcerRecipe::new by position, so the codec and getter
         * pairs must stay in constructor order. Group is always written, as an empty string if
         * none was given.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ReinforcerRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        Ingredient.CONTENTS_STREAM_CODEC,
                        ReinforcerRecipe::baseInput,
                        Ingredient.CONTENTS_STREAM_CODEC,
                        ReinforcerRecipe::reinforcingInput,
                        ByteBufCodecs.INT,
                        ReinforcerRecipe::meltingTime,
                        ByteBufCodecs.INT,
                        ReinforcerRecipe::reinforcingTime,
                        ItemStack.STREAM_CODEC,
                        ReinforcerRecipe::output,
                        ByteBufCodecs.STRING_UTF8,
                        ReinforcerRecipe::group,
                        ReinforcerRecipe::new

                );


        @Override
        public MapCodec<ReinforcerRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ReinforcerRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
