/*
 * Generates block-state and model JSON for the mod's blocks and their items during data
 * generation, all under the burning_void namespace. registerStatesAndModels routes each block to a
 * helper by its shape. Full cubes get a cube_all model, and stairs, slabs and walls get shape
 * models built from one texture. Some blocks get only an item model that points at a block model
 * not generated by this provider. Each shape helper also registers an item model so the block's
 * item shows a matching model.
 */
package com.renrafen.burning_void.datagen;

import com.renrafen.burning_void.BurningVoid;
import com.renrafen.burning_void.init.BurningBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class BurningBlockStateProvider extends BlockStateProvider {
    public BurningBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // This namespace decides where the generated files go and how model names without a prefix
        // resolve.
        super(output, "burning_void", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        //Blocks and their item models
        blockWithItem(BurningBlocks.COLUMBITE_ORE);
        blockWithItem(BurningBlocks.TANTALITE_ORE);
        blockWithItem(BurningBlocks.WOLFRAMITE_ORE);
        blockWithItem(BurningBlocks.BAUXITE_ORE);
        blockWithItem(BurningBlocks.MOSSANITE_ORE);
        blockWithItem(BurningBlocks.BADDELEYITE_ORE);
        blockWithItem(BurningBlocks.QINGSONGITE_ORE);
        // RED_DEEPSLATE, REINFORCER and SWISHER get only an item model here; their block states
        // and block models are not generated by this provider.
        blockItem(BurningBlocks.RED_DEEPSLATE);
        blockWithItem(BurningBlocks.RED_COBBLED_DEEPSLATE);
        // The shaped variants reuse the texture of the matching full block, so renaming that
        // texture means updating each of these paths.
        stairsWithItem(BurningBlocks.RED_COBBLED_DEEPSLATE_STAIRS,BurningVoid.burningLocation("block/red_cobbled_deepslate"));
        slabWithItem(BurningBlocks.RED_COBBLED_DEEPSLATE_SLAB,
                BurningVoid.burningLocation("block/red_cobbled_deepslate"),
                BurningVoid.burningLocation("block/red_cobbled_deepslate"));

        wallWithItem(BurningBlocks.RED_COBBLED_DEEPSLATE_WALL,
                BurningVoid.burningLocation("block/red_cobbled_deepslate"));

        blockWithItem(BurningBlocks.RED_POLISHED_DEEPSLATE);
        stairsWithItem(BurningBlocks.RED_POLISHED_DEEPSLATE_STAIRS, BurningVoid.burningLocation("block/red_polished_deepslate"));
        slabWithItem(BurningBlocks.RED_POLISHED_DEEPSLATE_SLAB,
                BurningVoid.burningLocation("block/red_polished_deepslate"),
                BurningVoid.burningLocation("block/red_polished_deepslate"));

        wallWithItem(BurningBlocks.RED_POLISHED_DEEPSLATE_WALL,
                BurningVoid.burningLocation("block/red_polished_deepslate"));

        blockWithItem(BurningBlocks.RED_DEEPSLATE_TILES);
        stairsWithItem(BurningBlocks.RED_DEEPSLATE_TILE_STAIRS, BurningVoid.burningLocation("block/red_deepslate_tiles"));
        slabWithItem(BurningBlocks.RED_DEEPSLATE_TILE_SLAB,
                BurningVoid.burningLocation("block/red_deepslate_tiles"),
                BurningVoid.burningLocation("block/red_deepslate_tiles"));

        wallWithItem(BurningBlocks.RED_DEEPSLATE_TILE_WALL,
                BurningVoid.burningLocation("block/red_deepslate_tiles"));

        blockWithItem(BurningBlocks.RED_DEEPSLATE_BRICKS);
        stairsWithItem(BurningBlocks.RED_DEEPSLATE_BRICK_STAIRS, BurningVoid.burningLocation("block/red_deepslate_bricks"));
        slabWithItem(BurningBlocks.RED_DEEPSLATE_BRICK_SLAB,
                BurningVoid.burningLocation("block/red_deepslate_bricks"),
                BurningVoid.burningLocation("block/red_deepslate_bricks"));

        wallWithItem(BurningBlocks.RED_DEEPSLATE_BRICK_WALL,
                BurningVoid.burningLocation("block/red_deepslate_bricks"));

        blockWithItem(BurningBlocks.RED_CHISELED_DEEPSLATE);
        blockWithItem(BurningBlocks.RED_CRACKED_DEEPSLATE_BRICKS);
        blockWithItem(BurningBlocks.RED_CRACKED_DEEPSLATE_TILES);
        // VOID_STEPS takes its texture from the vanilla minecraft namespace instead of the mod's
        // own.
        stairsWithItem(BurningBlocks.VOID_STEPS, ResourceLocation.fromNamespaceAndPath("minecraft", "block/sculk_vein"));

        blockItem(BurningBlocks.REINFORCER);
        blockItem(BurningBlocks.SWISHER);
    }

    private void blockWithItem(DeferredBlock<Block> deferredBlock) {
        // cube_all puts the texture at block/<registry path> on every face, and
        // simpleBlockWithItem writes one blockstate variant plus an item model that uses that
        // model.
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }

    private void blockItem(DeferredBlock<Block> deferredBlock) {
        // UncheckedModelFile skips the existence check for block/<path>, so data generation does
        // not fail when that model is not among the known files.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("burning_void:block/"
                + deferredBlock.getId().getPath()));
    }

    private void stairsWithItem(DeferredBlock<Block> deferredBlock, ResourceLocation resLoc){
        // The cast requires the registered block to be a StairBlock, or it throws
        // ClassCastException. The item points at block/<path>, the main stairs model that
        // stairsBlock writes under the block's name.
        stairsBlock((StairBlock) deferredBlock.get(), resLoc);
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("burning_void:block/"
                + deferredBlock.getId().getPath()));
    }

    private void slabWithItem(DeferredBlock<Block> deferredBlock, ResourceLocation resLoc1, ResourceLocation resLoc2){
        // The first location is the model used for the double slab and the second is the texture.
        // Passing the full block's path for both reuses that block's model when two slabs stack.
        slabBlock((SlabBlock) deferredBlock.get(), resLoc1, resLoc2);
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("burning_void:block/"
                + deferredBlock.getId().getPath()));
    }

    private void wallWithItem(DeferredBlock<Block> deferredBlock, ResourceLocation resLoc){
        wallBlock((WallBlock) deferredBlock.get(), resLoc);
        // Walls have no single block model to show as an item, so a separate wall-inventory model,
        // named after the registry key plus _inventory, is generated for the item.
        simpleBlockItem(deferredBlock.get(), models().wallInventory(key(deferredBlock.get()) + "_inventory",
                resLoc));
    }

    private void blockItem(DeferredBlock<Block> deferredBlock, String appendix) {
        // Same as the other blockItem, but appends a suffix to the model path; for example, "_on"
        // turns block/swisher into block/swisher_on.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("burning_void:block/"
                + deferredBlock.getId().getPath() + appendix));
    }

    private ResourceLocation key(Block block) {
        // Returns the namespaced registry key, such as burning_void:<name>, which names the wall's
        // inventory model.
        return BuiltInRegistries.BLOCK.getKey(block);
    }
}
