/*
 * Declares tag keys for blocks, items and biomes, with one nested class per registry. Each key is
 * built once, when its class initialises, from a path string passed through
 * BurningVoid.burningLocation, so every key shares the mod's namespace. The keys only name tags,
 * so which blocks or items belong to each tag comes from tag data files that use the same paths.
 * Some paths differ from their constant names, so a data file has to be matched by the string and
 * not by the field name.
 */
package com.renrafen.burning_void.util;

import com.renrafen.burning_void.BurningVoid;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

@SuppressWarnings("unused")
public class BurningTags {

    public static class Blocks {

        /**
         * BlockTags.create turns the location into a key for the block registry, and two keys with
         * the same path are equal.
         */
        public static final TagKey<Block> BURNING_ORES = createTag("burning_ores");

        /**
         * Four incorrect_for keys are declared here, against five needs keys below; reinforced
         * netherite has only a needs key.
         */
        public static final TagKey<Block> INCORRECT_FOR_NIOMINA_TOOL = createTag("incorrect_for_niomina_tool");
        public static final TagKey<Block> INCORRECT_FOR_TANTALICON_TOOL = createTag("incorrect_for_tantalicon_tool");
        public static final TagKey<Block> INCORRECT_FOR_RHENCONIA_TOOL = createTag("incorrect_for_rhenconia_tool");
        public static final TagKey<Block> INCORRECT_FOR_TUNGORON_TOOL = createTag("incorrect_for_tungoron_tool");

        public static final TagKey<Block> NEEDS_REINFORCED_NETHERITE_TOOL = createTag("needs_reinforced_netherite_tool");
        public static final TagKey<Block> NEEDS_NIOMINA_TOOL = createTag("needs_niomina_tool");
        public static final TagKey<Block> NEEDS_TANTALICON_TOOL = createTag("needs_tantalicon_tool");
        public static final TagKey<Block> NEEDS_RHENCONIA_TOOL = createTag("needs_rhenconia_tool");
        public static final TagKey<Block> NEEDS_TUNGORON_TOOL = createTag("needs_tungoron_tool");

        /**
         * Every block key is made through this helper, so a new block tag added here falls into
         * the mod's namespace.
         */
        private static TagKey<Block> createTag(String name) {
            return BlockTags.create(BurningVoid.burningLocation(name));
        }
    }

    public static class Items {

        /**
         * The item tag paths follow the same rule as the block ones but are resolved in the item
         * registry.
         */
        public static final TagKey<Item> BURNING_ORE_ITEMS = createTag("burning_ore_items");

        /**
         * The path "burning_powder_items" differs from the constant name, and so do BASE_POWDERS
         * and REINFORCE_POWDERS.
         */
        public static final TagKey<Item> BURNING_POWDERS = createTag("burning_powder_items");
        public static final TagKey<Item> BASE_POWDERS = createTag("base_powder_items");
        public static final TagKey<Item> REINFORCE_POWDERS = createTag("reinforce_powder_items");
        /**
         * SWISHING_INPUT and its lava and copper variants are three separate tags, each with its
         * own path.
         */
        public static final TagKey<Item> SWISHING_INPUT = createTag("swishing_input");
        public static final TagKey<Item> SWISHING_INPUT_LAVA = createTag("swishing_input_lava");
        public static final TagKey<Item> SWISHING_INPUT_COPPER = createTag("swishing_input_copper");
        /**
         * Items accepted in the swisher's first and second output slots.
         */
        public static final TagKey<Item> SWISHING_OUTPUT1 = createTag("swishing_output1");
        public static final TagKey<Item> SWISHING_OUTPUT2 = createTag("swishing_output2");

        public static final TagKey<Item> BURNING_INGOTS = createTag("burning_ingot_items");
        /**
         * There is one repair tag per material, each with its own path.
         */
        public static final TagKey<Item> REPAIR_INGOTS_NIOMINA = createTag("repair_ingots_niomina");
        public static final TagKey<Item> REPAIR_INGOTS_TANTALICON = createTag("repair_ingots_tantalicon");
        public static final TagKey<Item> REPAIR_INGOTS_RHENCONIA = createTag("repair_ingots_rhenconia");
        public static final TagKey<Item> REPAIR_INGOTS_TUNGORON = createTag("repair_ingots_tungoron");

        public static final TagKey<Item> DESTROYED_IN_BURNING_VOID = createTag("destroyed_in_burning_void");

        private static TagKey<Item> createTag(String name) {
            return ItemTags.create(BurningVoid.burningLocation(name));
        }
    }

    /**
     * Declares no constants: createTag gives the mod's namespace, and create accepts a location
     * from any namespace.
     */
    public static class Biomes {

        private static TagKey<Biome> createTag(String name) {
            return create(BurningVoid.burningLocation(name));
        }

        /**
         * The location is used as given, with no namespace added, and the key is built for the
         * biome registry.
         */
        public static TagKey<Biome> create(ResourceLocation name) {
            return TagKey.create(Registries.BIOME, name);
        }
    }

}
