/*
 * Registers the serializer and recipe type for the reinforcing and swishing recipe kinds in two
 * deferred registers, which register attaches to the mod event bus. Each kind uses the same path
 * for its serializer and its type.
 */
package com.renrafen.burning_void.init;

import com.renrafen.burning_void.BurningVoid;
import com.renrafen.burning_void.recipe.ReinforcerRecipe;
import com.renrafen.burning_void.recipe.SwisherRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BurningRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "burning_void");

    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "burning_void");

    /**
     * Serializer id matches the type id, so a recipe file whose type field is
     * burning_void:reinforcing is read by this serializer.
     */
    public static final DeferredHolder<RecipeSerializer<?>,
            RecipeSerializer<ReinforcerRecipe>> REINFORCER_SERIALIZER =
            SERIALIZERS.register("reinforcing", ReinforcerRecipe.Serializer::new);

    public static final DeferredHolder<RecipeSerializer<?>,
            RecipeSerializer<SwisherRecipe>> SWISHER_SERIALIZER =
            SERIALIZERS.register("swishing", SwisherRecipe.Serializer::new);

    /**
     * RecipeType.simple only carries the location built from the same path by
     * BurningVoid.burningLocation.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<ReinforcerRecipe>> REINFORCER_RECIPE_TYPE =
            RECIPE_TYPES.register("reinforcing", () -> RecipeType.simple(BurningVoid.burningLocation("reinforcing")));

    public static final DeferredHolder<RecipeType<?>, RecipeType<SwisherRecipe>> SWISHER_RECIPE_TYPE =
            RECIPE_TYPES.register("swishing", () -> RecipeType.simple(BurningVoid.burningLocation("swishing")));

    /**
     * Both registers must be attached before registry events fire, or none of the holders above
     * resolve.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        RECIPE_TYPES.register(eventBus);
    }
}
