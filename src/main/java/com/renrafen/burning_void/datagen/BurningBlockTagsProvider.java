/*
 * Generates the mod's block tag data: it groups the seven ores, sets mining-tier rules through
 * NEEDS_ and INCORRECT_FOR_ tags, makes the mod blocks pickaxe-mineable and lets red deepslate
 * host deepslate ore placements. The base provider waits for the lookup future and then calls
 * addTags, and each tag(...) call opens a builder that is written out as a tag file. The incorrect
 * tags mostly pull in needs tags by reference with addTag. A block later added to a needs tag
 * therefore spreads into every incorrect tag that nests it, with no further edits.
 */
package com.renrafen.burning_void.datagen;

import com.renrafen.burning_void.util.BurningTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.renrafen.burning_void.init.BurningBlocks.*;

public class BurningBlockTagsProvider extends BlockTagsProvider {
    public BurningBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, provider, "burning_void", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider pProvider) {
        // The same seven ores are listed again by hand in the pickaxe tag below. A new ore has to
        // be added in both places.
        this.tag(BurningTags.Blocks.BURNING_ORES)
                .add(COLUMBITE_ORE.get())
                .add(TANTALITE_ORE.get())
                .add(WOLFRAMITE_ORE.get())
                .add(BAUXITE_ORE.get())
                .add(MOSSANITE_ORE.get())
                .add(BADDELEYITE_ORE.get())
                .add(QINGSONGITE_ORE.get());

        // These 20 red deepslate blocks are nested into every vanilla INCORRECT_FOR tag below.
        // None of the mod's own INCORRECT_FOR tags include them, so no vanilla tier gets drops
        // from them while the mod tier tags do not exclude them.
        this.tag(BurningTags.Blocks.NEEDS_REINFORCED_NETHERITE_TOOL)
                .add(RED_DEEPSLATE.get())
                .add(RED_COBBLED_DEEPSLATE.get())
                .add(RED_COBBLED_DEEPSLATE_STAIRS.get())
                .add(RED_COBBLED_DEEPSLATE_SLAB.get())
                .add(RED_COBBLED_DEEPSLATE_WALL.get())
                .add(RED_POLISHED_DEEPSLATE.get())
                .add(RED_POLISHED_DEEPSLATE_STAIRS.get())
                .add(RED_POLISHED_DEEPSLATE_SLAB.get())
                .add(RED_POLISHED_DEEPSLATE_WALL.get())
                .add(RED_DEEPSLATE_TILES.get())
                .add(RED_DEEPSLATE_TILE_STAIRS.get())
                .add(RED_DEEPSLATE_TILE_SLAB.get())
                .add(RED_DEEPSLATE_TILE_WALL.get())
                .add(RED_DEEPSLATE_BRICKS.get())
                .add(RED_DEEPSLATE_BRICK_STAIRS.get())
                .add(RED_DEEPSLATE_BRICK_SLAB.get())
                .add(RED_DEEPSLATE_BRICK_WALL.get())
                .add(RED_CHISELED_DEEPSLATE.get())
                .add(RED_CRACKED_DEEPSLATE_BRICKS.get())
                .add(RED_CRACKED_DEEPSLATE_TILES.get());

        // Tantalite and mossanite end up in the vanilla incorrect tags through this tag. They
        // appear in none of the mod's incorrect tags.
        this.tag(BurningTags.Blocks.NEEDS_NIOMINA_TOOL)
                .add(TANTALITE_ORE.get())
                .add(MOSSANITE_ORE.get());

        // Baddeleyite is excluded for the vanilla tiers and for the niomina incorrect tag, but not
        // for the tantalicon one.
        this.tag(BurningTags.Blocks.NEEDS_TANTALICON_TOOL)
                .add(BADDELEYITE_ORE.get());

        // Traced example: wolframite ore is in this tag, in INCORRECT_FOR_NIOMINA both directly
        // and through this tag, and in INCORRECT_FOR_TANTALICON. The rhenconia incorrect tag stays
        // empty, so wolframite is not excluded for rhenconia.
        this.tag(BurningTags.Blocks.NEEDS_RHENCONIA_TOOL)
                .add(WOLFRAMITE_ORE.get())
                .add(QINGSONGITE_ORE.get());

        // Declared with no entries so that the tag still exists as an empty file. The addTag
        // references to it from INCORRECT_FOR_NIOMINA and from the vanilla incorrect tags then
        // have a target.
        this.tag(BurningTags.Blocks.NEEDS_TUNGORON_TOOL);

        // Lists the three harder ores directly and also nests the three higher needs tags, so
        // anything added to those tags later lands here too. Columbite, bauxite, tantalite and
        // mossanite are not reached.
        this.tag(BurningTags.Blocks.INCORRECT_FOR_NIOMINA_TOOL)
                .add(BADDELEYITE_ORE.get())
                .add(WOLFRAMITE_ORE.get())
                .add(QINGSONGITE_ORE.get())
                .addTag(BurningTags.Blocks.NEEDS_TANTALICON_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_RHENCONIA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TUNGORON_TOOL);

        // Names the two rhenconia-tier ores directly instead of nesting NEEDS_RHENCONIA_TOOL or
        // NEEDS_TUNGORON_TOOL. A block added to either of those needs tags is not excluded here
        // unless it is also listed.
        this.tag(BurningTags.Blocks.INCORRECT_FOR_TANTALICON_TOOL)
                .add(WOLFRAMITE_ORE.get())
                .add(QINGSONGITE_ORE.get());

        // These two tags are written with no members, so they exist but exclude nothing.
        this.tag(BurningTags.Blocks.INCORRECT_FOR_RHENCONIA_TOOL);

        this.tag(BurningTags.Blocks.INCORRECT_FOR_TUNGORON_TOOL);

        // The seven ores plus the 20 red deepslate blocks, written out entry by entry rather than
        // nested with addTag from the tags above.
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(COLUMBITE_ORE.get())
                .add(TANTALITE_ORE.get())
                .add(WOLFRAMITE_ORE.get())
                .add(BAUXITE_ORE.get())
                .add(MOSSANITE_ORE.get())
                .add(BADDELEYITE_ORE.get())
                .add(QINGSONGITE_ORE.get())
                .add(RED_DEEPSLATE.get())
                .add(RED_COBBLED_DEEPSLATE.get())
                .add(RED_COBBLED_DEEPSLATE_STAIRS.get())
                .add(RED_COBBLED_DEEPSLATE_SLAB.get())
                .add(RED_COBBLED_DEEPSLATE_WALL.get())
                .add(RED_POLISHED_DEEPSLATE.get())
                .add(RED_POLISHED_DEEPSLATE_STAIRS.get())
                .add(RED_POLISHED_DEEPSLATE_SLAB.get())
                .add(RED_POLISHED_DEEPSLATE_WALL.get())
                .add(RED_DEEPSLATE_TILES.get())
                .add(RED_DEEPSLATE_TILE_STAIRS.get())
                .add(RED_DEEPSLATE_TILE_SLAB.get())
                .add(RED_DEEPSLATE_TILE_WALL.get())
                .add(RED_DEEPSLATE_BRICKS.get())
                .add(RED_DEEPSLATE_BRICK_STAIRS.get())
                .add(RED_DEEPSLATE_BRICK_SLAB.get())
                .add(RED_DEEPSLATE_BRICK_WALL.get())
                .add(RED_CHISELED_DEEPSLATE.get())
                .add(RED_CRACKED_DEEPSLATE_BRICKS.get())
                .add(RED_CRACKED_DEEPSLATE_TILES.get())
        ;

        // Each vanilla tier's incorrect tag, wooden through netherite, nests all five mod needs
        // tags. Columbite and bauxite are in no needs tag, so these tags leave them harvestable by
        // vanilla tiers.
        this.tag(BlockTags.INCORRECT_FOR_WOODEN_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_REINFORCED_NETHERITE_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_NIOMINA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TANTALICON_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_RHENCONIA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TUNGORON_TOOL);
        this.tag(BlockTags.INCORRECT_FOR_STONE_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_REINFORCED_NETHERITE_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_NIOMINA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TANTALICON_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_RHENCONIA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TUNGORON_TOOL);
        this.tag(BlockTags.INCORRECT_FOR_GOLD_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_REINFORCED_NETHERITE_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_NIOMINA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TANTALICON_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_RHENCONIA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TUNGORON_TOOL);
        this.tag(BlockTags.INCORRECT_FOR_IRON_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_REINFORCED_NETHERITE_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_NIOMINA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TANTALICON_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_RHENCONIA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TUNGORON_TOOL);
        this.tag(BlockTags.INCORRECT_FOR_DIAMOND_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_REINFORCED_NETHERITE_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_NIOMINA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TANTALICON_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_RHENCONIA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TUNGORON_TOOL);
        this.tag(BlockTags.INCORRECT_FOR_NETHERITE_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_REINFORCED_NETHERITE_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_NIOMINA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TANTALICON_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_RHENCONIA_TOOL)
                .addTag(BurningTags.Blocks.NEEDS_TUNGORON_TOOL);

        // Vanilla deepslate ore features match their targets by this tag, so they can also replace
        // red deepslate.
        this.tag(BlockTags.DEEPSLATE_ORE_REPLACEABLES).add(RED_DEEPSLATE.get());

    }
}
