/*
 * Generates the mod's recipe JSON during data generation and lays out a production chain. Blasting
 * turns the seven ores into powders and two vanilla brick types into refined blocks, and
 * reinforcer recipes pair those powders into alloy ingots. Swisher recipes turn lava and liquid
 * buckets into olivine and molybdenum ingots, which serve as tool handles, and into the rhenium
 * powder that the rhenconia reinforcer recipe needs. Shaped crafting then combines these into
 * cores, machines, tools and armor, and hasBoth supplies unlock criteria that require two items
 * held at once.
 */
package com.renrafen.burning_void.datagen;

import com.renrafen.burning_void.init.BurningItems;
import com.renrafen.burning_void.util.ReinforcerRecipeBuilder;
import com.renrafen.burning_void.util.SwisherRecipeBuilder;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

import org.jetbrains.annotations.NotNull;

public class BurningRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public BurningRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(@NotNull RecipeOutput recipeOutput) {
        // Cooking times are in ticks at 20 per second, so 400 is 20 seconds and the 1200-tick
        // wolframite and qingsongite recipes take a minute; each result gives 0.1 experience. The
        // id is built from the result and ingredient names, for example
        // niobium_powder_from_blasting_columbite_ore, so each result and ingredient pair can be
        // saved only once.
        oreBlasting(recipeOutput, List.of(BurningItems.COLUMBITE_ORE), RecipeCategory.MISC, BurningItems.NIOBIUM_POWDER, 0.1f, 400, "burning_void");
        oreBlasting(recipeOutput, List.of(BurningItems.TANTALITE_ORE), RecipeCategory.MISC, BurningItems.TANTALUM_POWDER, 0.1f, 600, "burning_void");
        oreBlasting(recipeOutput, List.of(BurningItems.WOLFRAMITE_ORE), RecipeCategory.MISC, BurningItems.TUNGSTEN_POWDER, 0.1f, 1200, "burning_void");
        oreBlasting(recipeOutput, List.of(BurningItems.BAUXITE_ORE), RecipeCategory.MISC, BurningItems.ALUMINA_POWDER, 0.1f, 400, "burning_void");
        oreBlasting(recipeOutput, List.of(BurningItems.MOSSANITE_ORE), RecipeCategory.MISC, BurningItems.SILICON_CARBIDE_POWDER, 0.1f, 600, "burning_void");
        oreBlasting(recipeOutput, List.of(BurningItems.BADDELEYITE_ORE), RecipeCategory.MISC, BurningItems.ZIRCONIA_POWDER, 0.1f, 900, "burning_void");
        oreBlasting(recipeOutput, List.of(BurningItems.QINGSONGITE_ORE), RecipeCategory.MISC, BurningItems.BORON_NITRIDE_POWDER, 0.1f, 1200, "burning_void");
        // Vanilla deepslate bricks and end stone bricks take 200 ticks, which is 10 seconds. The
        // refined blocks they give feed the refining core and the two machine recipes below.
        oreBlasting(recipeOutput, List.of(Items.DEEPSLATE_BRICKS), RecipeCategory.MISC, BurningItems.REFINED_DEEPSLATE, 0.1f, 200, "burning_void");
        oreBlasting(recipeOutput, List.of(Items.END_STONE_BRICKS), RecipeCategory.MISC, BurningItems.REFINED_ENDSTONE, 0.1f, 200, "burning_void");
        // Each pattern character must be defined, and each defined key must appear in a pattern,
        // or the builder throws on save; a space is an empty slot. Here four refined end stone sit
        // in the corners, four eyes of ender on the edges and a nether star in the centre. Saving
        // without an id uses the result item's id, so only one shaped recipe per result can be
        // saved this way.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, BurningItems.REFINING_CORE)
                .define('0', Items.ENDER_EYE)
                .define('L',BurningItems.REFINED_ENDSTONE)
                .define('X', Items.NETHER_STAR)
                .pattern("L0L")
                .pattern("0X0")
                .pattern("L0L")
                .group("burning_void")
                .unlockedBy("has_star",has(Items.NETHER_STAR))
                .save(recipeOutput);
        // The centre slot stays empty: sculk fills the four corners and echo shards the four
        // edges. The recipe unlocks only while the player holds an echo shard and sculk together.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, BurningItems.VOID_STEPS)
                .define('0', Items.ECHO_SHARD)
                .define('L', Items.SCULK)
                .pattern("L0L")
                .pattern("0 0")
                .pattern("L0L")
                .group("burning_void")
                .unlockedBy("has_star",hasBoth(Items.ECHO_SHARD,Items.SCULK))
                .save(recipeOutput);
        // Counting the grid gives four refined deepslate, two hearts of the sea, two netherite
        // blocks and one refining core. The swisher below uses the same layout, with reinforced
        // netherite in place of the hearts.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, BurningItems.REINFORCER)
                .define('3', Items.HEART_OF_THE_SEA)
                .define('D', Items.NETHERITE_BLOCK)
                .define('L', BurningItems.REFINED_DEEPSLATE)
                .define('X', BurningItems.REFINING_CORE)
                .pattern("L3L")
                .pattern("DXD")
                .pattern("L3L")
                .group("burning_void")
                .unlockedBy("has_core",has(BurningItems.REFINING_CORE))
                .save(recipeOutput);
        // Reinforced netherite ingots come, in this provider, only from the first reinforcer
        // recipe below. So in this chain the reinforcer has to exist before a swisher can be
        // crafted.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, BurningItems.SWISHER)
                .define('3', BurningItems.REINFORCED_NETHERITE_INGOT)
                .define('D', Items.NETHERITE_BLOCK)
                .define('L', BurningItems.REFINED_DEEPSLATE)
                .define('X', BurningItems.REFINING_CORE)
                .pattern("L3L")
                .pattern("DXD")
                .pattern("L3L")
                .group("burning_void")
                .unlockedBy("has_core_has_refined_netherite",hasBoth(BurningItems.REFINING_CORE, BurningItems.REINFORCED_NETHERITE_INGOT))
                .save(recipeOutput);
        // This recipe uses up a refining core, so each burning core also costs the nether star
        // that went into that core.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, BurningItems.BURNING_CORE)
                .define('0', Items.FIRE_CHARGE)
                .define('L', Items.BLAZE_ROD)
                .define('X', BurningItems.REFINING_CORE)
                .pattern("L0L")
                .pattern("0X0")
                .pattern("L0L")
                .group("burning_void")
                .unlockedBy("has_core",has(BurningItems.REFINING_CORE))
                .save(recipeOutput);
        // A pickaxe takes three head ingots along the top row and two handle ingots down the
        // middle column. Niomina and tantalicon tools use olivine handles, while rhenconia and
        // tungoron tools use molybdenum handles.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, BurningItems.NIOMINA_PICKAXE)
                .define('#', BurningItems.OLIVINE_INGOT)
                .define('X', BurningItems.NIOMINA_INGOT)
                .pattern("XXX")
                .pattern(" # ")
                .pattern(" # ")
                .unlockedBy("has_niomina", has(BurningItems.NIOMINA_INGOT))
                .save(recipeOutput);
        // Blank columns are trimmed from the pattern, so the one-wide sword shape of two head
        // ingots over one handle fits in any column of the grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, BurningItems.NIOMINA_SWORD)
                .define('#', BurningItems.OLIVINE_INGOT)
                .define('X', BurningItems.NIOMINA_INGOT)
                .pattern(" X ")
                .pattern(" X ")
                .pattern(" # ")
                .unlockedBy("has_niomina", has(BurningItems.NIOMINA_INGOT))
                .save(recipeOutput);
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, BurningItems.TANTALICON_PICKAXE)
                .define('#', BurningItems.OLIVINE_INGOT)
                .define('X', BurningItems.TANTALICON_INGOT)
                .pattern("XXX")
                .pattern(" # ")
                .pattern(" # ")
                .unlockedBy("has_tantalicon", has(BurningItems.TANTALICON_INGOT))
                .save(recipeOutput);
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, BurningItems.TANTALICON_SWORD)
                .define('#', BurningItems.OLIVINE_INGOT)
                .define('X', BurningItems.TANTALICON_INGOT)
                .pattern(" X ")
                .pattern(" X ")
                .pattern(" # ")
                .unlockedBy("has_tantalicon", has(BurningItems.TANTALICON_INGOT))
                .save(recipeOutput);
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, BurningItems.RHENCONIA_PICKAXE)
                .define('#', BurningItems.MOLYBDENUM_INGOT)
                .define('X', BurningItems.RHENCONIA_INGOT)
                .pattern("XXX")
                .pattern(" # ")
                .pattern(" # ")
                .unlockedBy("has_rhenconia", has(BurningItems.RHENCONIA_INGOT))
                .save(recipeOutput);
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, BurningItems.RHENCONIA_SWORD)
                .define('#', BurningItems.MOLYBDENUM_INGOT)
                .define('X', BurningItems.RHENCONIA_INGOT)
                .pattern(" X ")
                .pattern(" X ")
                .pattern(" # ")
                .unlockedBy("has_rhenconia", has(BurningItems.RHENCONIA_INGOT))
                .save(recipeOutput);
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, BurningItems.TUNGORON_PICKAXE)
                .define('#', BurningItems.MOLYBDENUM_INGOT)
                .define('X', BurningItems.TUNGORON_INGOT)
                .pattern("XXX")
                .pattern(" # ")
                .pattern(" # ")
                .unlockedBy("has_tungoron", has(BurningItems.TUNGORON_INGOT))
                .save(recipeOutput);
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, BurningItems.TUNGORON_SWORD)
                .define('#', BurningItems.MOLYBDENUM_INGOT)
                .define('X', BurningItems.TUNGORON_INGOT)
                .pattern(" X ")
                .pattern(" X ")
                .pattern(" # ")
                .unlockedBy("has_tungoron", has(BurningItems.TUNGORON_INGOT))
                .save(recipeOutput);
        // The two-row helmet pattern uses five ingots and one heart of the sea, and it can sit in
        // either the top or the bottom two rows of the grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, BurningItems.VOID_HELMET)
                .define('X', BurningItems.REINFORCED_NETHERITE_INGOT)
                .define('Z', Items.HEART_OF_THE_SEA)
                .pattern("XXX")
                .pattern("XZX")
                .unlockedBy("has_reinforced_netherite", has(BurningItems.REINFORCED_NETHERITE_INGOT))
                .save(recipeOutput);
        // Eight ingots with a heart of the sea in the top-middle slot, which is where the vanilla
        // chestplate shape leaves a gap.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, BurningItems.VOID_CHESTPLATE)
                .define('X', BurningItems.REINFORCED_NETHERITE_INGOT)
                .define('Z', Items.HEART_OF_THE_SEA)
                .pattern("XZX")
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_reinforced_netherite", has(BurningItems.REINFORCED_NETHERITE_INGOT))
                .save(recipeOutput);
        // Seven ingots with the heart of the sea in the centre slot; the bottom middle stays
        // empty.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, BurningItems.VOID_LEGGINGS)
                .define('X', BurningItems.REINFORCED_NETHERITE_INGOT)
                .define('Z', Items.HEART_OF_THE_SEA)
                .pattern("XXX")
                .pattern("XZX")
                .pattern("X X")
                .unlockedBy("has_reinforced_netherite", has(BurningItems.REINFORCED_NETHERITE_INGOT))
                .save(recipeOutput);
        // Four ingots, with a heart of the sea between the top pair and the bottom middle left
        // empty.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, BurningItems.VOID_BOOTS)
                .define('X', BurningItems.REINFORCED_NETHERITE_INGOT)
                .define('Z', Items.HEART_OF_THE_SEA)
                .pattern("XZX")
                .pattern("X X")
                .unlockedBy("has_reinforced_netherite", has(BurningItems.REINFORCED_NETHERITE_INGOT))
                .save(recipeOutput);
        // Arguments are the first ingredient, the second ingredient, two integer settings and the
        // result. This recipe turns a netherite ingot and refined deepslate into the reinforced
        // netherite ingot that the swisher and the void armor both need.
        new ReinforcerRecipeBuilder(Ingredient.of(Items.NETHERITE_INGOT), Ingredient.of(BurningItems.REFINED_DEEPSLATE),
                100, 100,BurningItems.REINFORCED_NETHERITE_INGOT.toStack())
                .group("burning_void_reinforcing")
                .unlockedBy("has_netherite",has(Items.NETHERITE_INGOT))
                .save(recipeOutput);
        // Each powder pair matches the blasting outputs above, here niobium with alumina giving
        // niomina. Each recipe unlocks only once both powders are held.
        new ReinforcerRecipeBuilder(Ingredient.of(BurningItems.NIOBIUM_POWDER), Ingredient.of(BurningItems.ALUMINA_POWDER),
                100, 150,BurningItems.NIOMINA_INGOT.toStack())
                .group("burning_void_reinforcing")
                .unlockedBy("has_powder",hasBoth(BurningItems.NIOBIUM_POWDER,BurningItems.ALUMINA_POWDER))
                .save(recipeOutput);
        new ReinforcerRecipeBuilder(Ingredient.of(BurningItems.TANTALUM_POWDER), Ingredient.of(BurningItems.SILICON_CARBIDE_POWDER),
                150, 150,BurningItems.TANTALICON_INGOT.toStack())
                .group("burning_void_reinforcing")
                .unlockedBy("has_powder",hasBoth(BurningItems.TANTALUM_POWDER,BurningItems.SILICON_CARBIDE_POWDER))
                .save(recipeOutput);
        // Rhenium powder comes from the liquid copper swisher recipes, not from blasting. hasBoth
        // lists its items in the opposite order to the ingredients, which makes no difference
        // because the trigger needs all of its predicates matched in any order.
        new ReinforcerRecipeBuilder(Ingredient.of(BurningItems.RHENIUM_POWDER), Ingredient.of(BurningItems.ZIRCONIA_POWDER),
                150, 200,BurningItems.RHENCONIA_INGOT.toStack())
                .group("burning_void_reinforcing")
                .unlockedBy("has_powder",hasBoth(BurningItems.ZIRCONIA_POWDER,BurningItems.RHENIUM_POWDER))
                .save(recipeOutput);
        new ReinforcerRecipeBuilder(Ingredient.of(BurningItems.TUNGSTEN_POWDER), Ingredient.of(BurningItems.BORON_NITRIDE_POWDER),
                200, 200,BurningItems.TUNGORON_INGOT.toStack())
                .group("burning_void_reinforcing")
                .unlockedBy("has_powder",hasBoth(BurningItems.TUNGSTEN_POWDER,BurningItems.BORON_NITRIDE_POWDER))
                .save(recipeOutput);
        // Arguments are the ingredient, two integer settings, a primary output and a secondary
        // output. ItemStack.EMPTY as the second output means a lava bucket yields only an olivine
        // ingot.
        new SwisherRecipeBuilder(Ingredient.of(Items.LAVA_BUCKET),50,4,
                BurningItems.OLIVINE_INGOT.toStack(), ItemStack.EMPTY)
                .group("burning_void_swishing")
                .unlockedBy("has_lava",has(Items.LAVA_BUCKET))
                .save(recipeOutput);
        // The lava niomina and lava tantalicon buckets give the same output as plain lava, and
        // both unlock on holding a plain lava bucket.
        new SwisherRecipeBuilder(Ingredient.of(BurningItems.LAVA_NIOMINA_BUCKET),50,4,
                BurningItems.OLIVINE_INGOT.toStack(), ItemStack.EMPTY)
                .group("burning_void_swishing")
                .unlockedBy("has_lava",has(Items.LAVA_BUCKET))
                .save(recipeOutput);
        new SwisherRecipeBuilder(Ingredient.of(BurningItems.LAVA_TANTALICON_BUCKET),50,4,
                BurningItems.OLIVINE_INGOT.toStack(), ItemStack.EMPTY)
                .group("burning_void_swishing")
                .unlockedBy("has_lava",has(Items.LAVA_BUCKET))
                .save(recipeOutput);
        // Liquid copper buckets give a molybdenum ingot, used as the handle for rhenconia and
        // tungoron tools, plus rhenium powder for the rhenconia reinforcer recipe.
        new SwisherRecipeBuilder(Ingredient.of(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET),50,8,
                BurningItems.MOLYBDENUM_INGOT.toStack(), BurningItems.RHENIUM_POWDER.toStack())
                .group("burning_void_swishing")
                .unlockedBy("has_liquid_copper",has(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET))
                .save(recipeOutput);
        new SwisherRecipeBuilder(Ingredient.of(BurningItems.LIQUID_COPPER_TANTALICON_BUCKET),50,8,
                BurningItems.MOLYBDENUM_INGOT.toStack(), BurningItems.RHENIUM_POWDER.toStack())
                .group("burning_void_swishing")
                .unlockedBy("has_liquid_copper",has(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET))
                .save(recipeOutput);
    }
    /**
     * An inventory trigger with two item predicates fires only when the player's current inventory
     * matches every predicate. The player must therefore hold both items at the same moment;
     * having owned one of them earlier is not enough.
     */
    protected static Criterion<InventoryChangeTrigger.TriggerInstance> hasBoth(ItemLike pItemLike1, ItemLike pItemLike2) {
        return inventoryTrigger(ItemPredicate.Builder.item().of(pItemLike1), ItemPredicate.Builder.item().of(pItemLike2));
    }
}
