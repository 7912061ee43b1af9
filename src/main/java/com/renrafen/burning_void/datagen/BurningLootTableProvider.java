/*
 * Builds the mod's block loot tables during data generation. generate registers one table per
 * block, and the base class then checks those tables against getKnownBlocks. The seven ores and
 * the machine and decorative blocks drop themselves, red deepslate falls back to its cobbled form,
 * and the portal gets an empty table.
 */
package com.renrafen.burning_void.datagen;

import com.renrafen.burning_void.init.BurningBlocks;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

public class BurningLootTableProvider extends BlockLootSubProvider {
    protected BurningLootTableProvider(HolderLookup.Provider provider) {
        // The empty set means no item is treated as explosion resistant, so explosion decay
        // applies wherever a helper adds it. Passing every registered feature flag keeps any block
        // from being skipped because of a disabled feature.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), provider);
    }

    @Override
    protected void generate() {
        this.add(BurningBlocks.COLUMBITE_ORE.get(), createOreDrop(BurningBlocks.COLUMBITE_ORE.get(), BurningBlocks.COLUMBITE_ORE.get().asItem()));
        this.add(BurningBlocks.TANTALITE_ORE.get(), createOreDrop(BurningBlocks.TANTALITE_ORE.get(), BurningBlocks.TANTALITE_ORE.get().asItem()));
        this.add(BurningBlocks.WOLFRAMITE_ORE.get(), createOreDrop(BurningBlocks.WOLFRAMITE_ORE.get(), BurningBlocks.WOLFRAMITE_ORE.get().asItem()));
        this.add(BurningBlocks.BAUXITE_ORE.get(), createOreDrop(BurningBlocks.BAUXITE_ORE.get(), BurningBlocks.BAUXITE_ORE.get().asItem()));
        this.add(BurningBlocks.MOSSANITE_ORE.get(), createOreDrop(BurningBlocks.MOSSANITE_ORE.get(), BurningBlocks.MOSSANITE_ORE.get().asItem()));
        this.add(BurningBlocks.BADDELEYITE_ORE.get(), createOreDrop(BurningBlocks.BADDELEYITE_ORE.get(), BurningBlocks.BADDELEYITE_ORE.get().asItem()));
        this.add(BurningBlocks.QINGSONGITE_ORE.get(), createOreDrop(BurningBlocks.QINGSONGITE_ORE.get(), BurningBlocks.QINGSONGITE_ORE.get().asItem()));
        this.dropSelf(BurningBlocks.REINFORCER.get());
        this.dropSelf(BurningBlocks.SWISHER.get());
        this.dropSelf(BurningBlocks.VOID_STEPS.get());
        // With Silk Touch red deepslate drops itself; without it, the table drops one red cobbled
        // deepslate instead.
        this.add(BurningBlocks.RED_DEEPSLATE.get(), block -> createSingleItemTableWithSilkTouch(block, BurningBlocks.RED_COBBLED_DEEPSLATE.get()));
        this.dropSelf(BurningBlocks.RED_COBBLED_DEEPSLATE.get());
        this.dropSelf(BurningBlocks.RED_COBBLED_DEEPSLATE_STAIRS.get());
        this.dropSelf(BurningBlocks.RED_COBBLED_DEEPSLATE_SLAB.get());
        this.dropSelf(BurningBlocks.RED_COBBLED_DEEPSLATE_WALL.get());
        this.dropSelf(BurningBlocks.RED_POLISHED_DEEPSLATE.get());
        this.dropSelf(BurningBlocks.RED_POLISHED_DEEPSLATE_STAIRS.get());
        this.dropSelf(BurningBlocks.RED_POLISHED_DEEPSLATE_SLAB.get());
        this.dropSelf(BurningBlocks.RED_POLISHED_DEEPSLATE_WALL.get());
        this.dropSelf(BurningBlocks.RED_DEEPSLATE_TILES.get());
        this.dropSelf(BurningBlocks.RED_DEEPSLATE_TILE_STAIRS.get());
        this.dropSelf(BurningBlocks.RED_DEEPSLATE_TILE_SLAB.get());
        this.dropSelf(BurningBlocks.RED_DEEPSLATE_TILE_WALL.get());
        this.dropSelf(BurningBlocks.RED_DEEPSLATE_BRICKS.get());
        this.dropSelf(BurningBlocks.RED_DEEPSLATE_BRICK_STAIRS.get());
        this.dropSelf(BurningBlocks.RED_DEEPSLATE_BRICK_SLAB.get());
        this.dropSelf(BurningBlocks.RED_DEEPSLATE_BRICK_WALL.get());
        this.dropSelf(BurningBlocks.RED_CHISELED_DEEPSLATE.get());
        this.dropSelf(BurningBlocks.RED_CRACKED_DEEPSLATE_BRICKS.get());
        this.dropSelf(BurningBlocks.RED_CRACKED_DEEPSLATE_TILES.get());
        // noDrop still registers a table, just one with no pools, so the portal passes the base
        // class check that every known block has a table.
        this.add(BurningBlocks.VOID_PORTAL.get(), noDrop());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Every entry in BLOCKS is listed, so a block added there without an add or dropSelf call
        // above makes loot generation fail with a missing-table error, unless that block is set to
        // have no loot table. A table registered for a block outside this list is rejected as
        // well. The stream is turned into an Iterable through its iterator method.
        return BurningBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
