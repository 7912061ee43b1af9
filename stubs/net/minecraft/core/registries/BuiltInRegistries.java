// Stand-in for Minecraft's BuiltInRegistries (not the real class): the game's static registries, found by key.
package net.minecraft.core.registries;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class BuiltInRegistries {
    public static final Registry<Fluid> FLUID = add(Registries.FLUID);
    public static final Registry<Block> BLOCK = add(Registries.BLOCK);
    public static final Registry<MapCodec<? extends Block>> BLOCK_TYPE = add(Registries.BLOCK_TYPE);
    public static final Registry<ArmorMaterial> ARMOR_MATERIAL = add(Registries.ARMOR_MATERIAL);
    public static final Registry<Item> ITEM = add(Registries.ITEM);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<MenuType<?>> MENU = add(Registries.MENU);
    public static final Registry<RecipeType<?>> RECIPE_TYPE = add(Registries.RECIPE_TYPE);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = add(Registries.RECIPE_SERIALIZER);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB);

    /**
     * Each registry starts empty and never freezes, unlike Minecraft's built-in registries, which
     * hold the game's entries and are frozen after bootstrap.
     */
    private static <T> Registry<T> add(ResourceKey<Registry<T>> key) {
        return new Registry<>(key);
    }
}
