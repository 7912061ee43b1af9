/*
 * Generates the mod's item tag data: ore, powder and ingot groups, input and output sets for the
 * swishing process, one repair-ingot tag per tier, and a list of vanilla iron, gold and diamond
 * items tagged as destroyed in the burning void. Mod entries are deferred holders resolved with
 * get(), while vanilla entries are plain Items constants added as they are. Every tag is built
 * item by item, and no block tags are copied.
 */
package com.renrafen.burning_void.datagen;

import com.renrafen.burning_void.util.BurningTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.renrafen.burning_void.init.BurningItems.*;
import static net.minecraft.world.item.Items.*;

public class BurningItemTagsProvider extends ItemTagsProvider {
    /**
     * The base class needs the block tag lookup so block tags can be copied into item tags.
     * addTags here copies none.
     */
    public BurningItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTagProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, provider, blockTagProvider, "burning_void", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider pProvider) {
        // These are the item forms of the seven ores in the block tag BURNING_ORES, listed again
        // because no copy mirrors that block tag.
        this.tag(BurningTags.Items.BURNING_ORE_ITEMS)
                .add(COLUMBITE_ORE.get())
                .add(TANTALITE_ORE.get())
                .add(WOLFRAMITE_ORE.get())
                .add(BAUXITE_ORE.get())
                .add(MOSSANITE_ORE.get())
                .add(BADDELEYITE_ORE.get())
                .add(QINGSONGITE_ORE.get());

        this.tag(BurningTags.Items.BURNING_POWDERS)
                .add(NIOBIUM_POWDER.get())
                .add(TANTALUM_POWDER.get())
                .add(RHENIUM_POWDER.get())
                .add(TUNGSTEN_POWDER.get())
                .add(ALUMINA_POWDER.get())
                .add(SILICON_CARBIDE_POWDER.get())
                .add(ZIRCONIA_POWDER.get())
                .add(BORON_NITRIDE_POWDER.get())
        ;
        // The eight BURNING_POWDERS split between this set and the next. Niobium, tantalum,
        // rhenium and tungsten go here together with the vanilla netherite ingot.
        this.tag(BurningTags.Items.BASE_POWDERS)
                .add(NETHERITE_INGOT)
                .add(NIOBIUM_POWDER.get())
                .add(TANTALUM_POWDER.get())
                .add(RHENIUM_POWDER.get())
                .add(TUNGSTEN_POWDER.get())
        ;
        // Alumina, silicon carbide, zirconia and boron nitride go here together with refined
        // deepslate, so each of the eight powders sits in exactly one of the two sets.
        this.tag(BurningTags.Items.REINFORCE_POWDERS)
                .add(REFINED_DEEPSLATE.get())
                .add(ALUMINA_POWDER.get())
                .add(SILICON_CARBIDE_POWDER.get())
                .add(ZIRCONIA_POWDER.get())
                .add(BORON_NITRIDE_POWDER.get())
        ;

        // The five tier ingots. Olivine and molybdenum ingots are left out and appear only as
        // swishing outputs.
        this.tag(BurningTags.Items.BURNING_INGOTS)
                .add(REINFORCED_NETHERITE_INGOT.get())
                .add(NIOMINA_INGOT.get())
                .add(TANTALICON_INGOT.get())
                .add(RHENCONIA_INGOT.get())
                .add(TUNGORON_INGOT.get())
        ;

        // This tag is the union of the lava set and the copper set below, 3 + 2 = 5 entries,
        // written out rather than nested. A new input has to be added both to its sub-tag and
        // here.
        this.tag(BurningTags.Items.SWISHING_INPUT)
                .add(LAVA_BUCKET)
                .add(LAVA_NIOMINA_BUCKET.get())
                .add(LAVA_TANTALICON_BUCKET.get())
                .add(LIQUID_COPPER_NIOMINA_BUCKET.get())
                .add(LIQUID_COPPER_TANTALICON_BUCKET.get());
        this.tag(BurningTags.Items.SWISHING_INPUT_LAVA)
                .add(LAVA_BUCKET)
                .add(LAVA_NIOMINA_BUCKET.get())
                .add(LAVA_TANTALICON_BUCKET.get());
        this.tag(BurningTags.Items.SWISHING_INPUT_COPPER)
                .add(LIQUID_COPPER_NIOMINA_BUCKET.get())
                .add(LIQUID_COPPER_TANTALICON_BUCKET.get());
        // Rhenium powder in the second output set is also a member of BURNING_POWDERS and
        // BASE_POWDERS.
        this.tag(BurningTags.Items.SWISHING_OUTPUT1)
                .add(OLIVINE_INGOT.get())
                .add(MOLYBDENUM_INGOT.get());
        this.tag(BurningTags.Items.SWISHING_OUTPUT2)
                .add(RHENIUM_POWDER.get());

        // Each tier gets its own repair tag that holds only that tier's ingot. The three tags that
        // follow have the same shape.
        this.tag(BurningTags.Items.REPAIR_INGOTS_NIOMINA)
                .add(NIOMINA_INGOT.get())
        ;
        this.tag(BurningTags.Items.REPAIR_INGOTS_TANTALICON)
                .add(TANTALICON_INGOT.get())
        ;
        this.tag(BurningTags.Items.REPAIR_INGOTS_RHENCONIA)
                .add(RHENCONIA_INGOT.get())
        ;
        this.tag(BurningTags.Items.REPAIR_INGOTS_TUNGORON)
                .add(TUNGORON_INGOT.get())
        ;

        // Vanilla iron, gold and diamond items, including golden food, raw ores and horse armor,
        // plus the bucket, compass and clock. Only the items written here are members, because no
        // vanilla tags are nested.
        this.tag(BurningTags.Items.DESTROYED_IN_BURNING_VOID)
                .add(BUCKET)
                .add(COMPASS)
                .add(IRON_AXE)
                .add(IRON_BARS)
                .add(IRON_BLOCK)
                .add(IRON_BOOTS)
                .add(IRON_CHESTPLATE)
                .add(IRON_DOOR)
                .add(IRON_HELMET)
                .add(IRON_HOE)
                .add(IRON_HORSE_ARMOR)
                .add(IRON_INGOT)
                .add(IRON_LEGGINGS)
                .add(IRON_NUGGET)
                .add(IRON_ORE)
                .add(IRON_PICKAXE)
                .add(IRON_SHOVEL)
                .add(IRON_SWORD)
                .add(IRON_TRAPDOOR)
                .add(RAW_IRON)
                .add(DEEPSLATE_IRON_ORE)
                .add(RAW_IRON_BLOCK)
                .add(GOLDEN_AXE)
                .add(GOLDEN_APPLE)
                .add(GOLD_BLOCK)
                .add(GOLDEN_BOOTS)
                .add(GOLDEN_CHESTPLATE)
                .add(GOLDEN_CARROT)
                .add(GOLDEN_HELMET)
                .add(GOLDEN_HOE)
                .add(GOLDEN_HORSE_ARMOR)
                .add(GOLD_INGOT)
                .add(GOLDEN_LEGGINGS)
                .add(GOLD_NUGGET)
                .add(GOLD_ORE)
                .add(GOLDEN_PICKAXE)
                .add(GOLDEN_SHOVEL)
                .add(GOLDEN_SWORD)
                .add(RAW_GOLD)
                .add(DEEPSLATE_GOLD_ORE)
                .add(RAW_GOLD_BLOCK)
                .add(CLOCK)
                .add(DIAMOND)
                .add(DIAMOND_AXE)
                .add(DIAMOND_BLOCK)
                .add(DIAMOND_BOOTS)
                .add(DIAMOND_CHESTPLATE)
                .add(DIAMOND_HELMET)
                .add(DIAMOND_HOE)
                .add(DIAMOND_HORSE_ARMOR)
                .add(DIAMOND_LEGGINGS)
                .add(DIAMOND_ORE)
                .add(DIAMOND_PICKAXE)
                .add(DIAMOND_SHOVEL)
                .add(DIAMOND_SWORD)
                .add(DEEPSLATE_DIAMOND_ORE)
        ;
    }
}
