/*
 * Declares the mod's blocks under the "burning_void" namespace and registers one block-type codec.
 * Each field holds a deferred handle whose supplier builds the block only when the registry event
 * fires. Supplier order matters because later suppliers read earlier blocks through get(): the
 * cobbled deepslate copies red deepslate, and its variants copy it in turn. The liquid copper
 * block ties in BurningFluids, and register wires both registers to the mod event bus.
 */
package com.renrafen.burning_void.init;

import com.renrafen.burning_void.block.BurningPortalBlock;
import com.renrafen.burning_void.block.BurningStairBlock;
import com.renrafen.burning_void.block.CopperLiquidBlock;
import com.renrafen.burning_void.block.ReinforcerBlock;
import com.renrafen.burning_void.block.SwisherBlock;
import com.mojang.serialization.MapCodec;

import java.util.function.ToIntFunction;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BurningBlocks {

    /**
     * Deferred register for the block objects; entries are created in declaration order once it is
     * attached to the bus.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("burning_void");
    /**
     * Separate register for block-type codecs; only the portal block adds one here.
     */
    public static final DeferredRegister<MapCodec<? extends Block>> BLOCK_TYPES =  DeferredRegister.create(Registries.BLOCK_TYPE, "burning_void");

    /**
     * Ore that drops 4 to 8 experience when mined, needs the correct tool to drop anything, and
     * has hardness 10 with blast resistance 1200.
     */
    public static final DeferredBlock<Block> COLUMBITE_ORE = BLOCKS.register("columbite_ore", () -> new DropExperienceBlock(UniformInt.of(4, 8), BlockBehaviour.Properties.of().mapColor(MapColor.NETHER).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(10.0F, 1200.0F)));

    /**
     * Same setup as the other ores, one step tougher: 5 to 9 experience and hardness 15.
     */
    public static final DeferredBlock<Block> TANTALITE_ORE = BLOCKS.register("tantalite_ore", () -> new DropExperienceBlock(UniformInt.of(5, 9), BlockBehaviour.Properties.of().mapColor(MapColor.NETHER).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(15.0F, 1200.0F)));

    /**
     * Toughest ore tier: 7 to 11 experience and hardness 25, with the same 1200 blast resistance.
     */
    public static final DeferredBlock<Block> WOLFRAMITE_ORE = BLOCKS.register("wolframite_ore", () -> new DropExperienceBlock(UniformInt.of(7, 11), BlockBehaviour.Properties.of().mapColor(MapColor.NETHER).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(25.0F, 1200.0F)));

    public static final DeferredBlock<Block> BAUXITE_ORE = BLOCKS.register("bauxite_ore", () -> new DropExperienceBlock(UniformInt.of(4, 8), BlockBehaviour.Properties.of().mapColor(MapColor.NETHER).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(10.0F, 1200.0F)));

    public static final DeferredBlock<Block> MOSSANITE_ORE = BLOCKS.register("mossanite_ore", () -> new DropExperienceBlock(UniformInt.of(5, 9), BlockBehaviour.Properties.of().mapColor(MapColor.NETHER).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(15.0F, 1200.0F)));

    public static final DeferredBlock<Block> BADDELEYITE_ORE = BLOCKS.register("baddeleyite_ore", () -> new DropExperienceBlock(UniformInt.of(6, 10), BlockBehaviour.Properties.of().mapColor(MapColor.NETHER).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(20.0F, 1200.0F)));

    public static final DeferredBlock<Block> QINGSONGITE_ORE = BLOCKS.register("qingsongite_ore", () -> new DropExperienceBlock(UniformInt.of(7, 11), BlockBehaviour.Properties.of().mapColor(MapColor.NETHER).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(25.0F, 1200.0F)));

    /**
     * Gives light level 13 only while the block's LIT property is true, and 0 otherwise;
     * ReinforcerBlock must define LIT or the light lookup fails.
     */
    public static final DeferredBlock<Block> REINFORCER = BLOCKS.register("reinforcer", () -> new ReinforcerBlock(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3.5F).lightLevel(litBlockEmission(13))));

    /**
     * Same lit-only light level 13 as the reinforcer, so SwisherBlock must also carry the LIT
     * property.
     */
    public static final DeferredBlock<Block> SWISHER = BLOCKS.register("swisher", () -> new SwisherBlock(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3.5F).lightLevel(litBlockEmission(13))));

    /**
     * A destroy time of -1 makes the portal unbreakable, no collision lets entities walk into it,
     * and random ticks are enabled. It always gives light level 11, and pistons cannot push it.
     */
    public static final DeferredBlock<Block> VOID_PORTAL = BLOCKS.register("void_portal", () -> new BurningPortalBlock(BlockBehaviour.Properties.of().noCollission().randomTicks().strength(-1.0F).sound(SoundType.GLASS).lightLevel(state -> 11).pushReaction(PushReaction.BLOCK)));

    /**
     * Registers BurningPortalBlock's codec under the same "void_portal" id so the block type can
     * be serialized.
     */
    public static final DeferredHolder<MapCodec<? extends Block>, MapCodec<? extends Block>> VOID_PORTAL_TYPE = BLOCK_TYPES.register("void_portal", () -> BurningPortalBlock.CODEC);

    /**
     * Stair shape based on the sculk vein's default state, but with every property copied from
     * polished deepslate.
     */
    public static final DeferredBlock<Block> VOID_STEPS = BLOCKS.register("void_steps", () -> new BurningStairBlock(Blocks.SCULK_VEIN.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.POLISHED_DEEPSLATE)));

    /**
     * Builds the liquid block around the source liquid copper fluid, resolved when this supplier
     * runs. Water's properties are copied, with no loot table and a constant light level of 15.
     */
    public static final DeferredBlock<LiquidBlock> LIQUID_COPPER_BLOCK = BLOCKS.register("liquid_copper_block", () -> new CopperLiquidBlock(BurningFluids.SOURCE_LIQUID_COPPER.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).noLootTable().lightLevel(state -> 15)));

    /**
     * Pillar block, so it carries an axis and can be placed in any orientation; hardness 4,
     * resistance 8.
     */
    public static final DeferredBlock<Block> RED_DEEPSLATE = BLOCKS.register("red_deepslate", () -> new RotatedPillarBlock(BlockBehaviour.Properties.of().mapColor(MapColor.DEEPSLATE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(4.0F, 8.0F).sound(SoundType.DEEPSLATE)));

    /**
     * Copies red deepslate's properties but lowers strength to 3.5 hardness and 6 resistance. Its
     * supplier reads RED_DEEPSLATE, so that entry must be registered before this one, and the
     * declaration order above ensures it.
     */
    public static final DeferredBlock<Block> RED_COBBLED_DEEPSLATE = BLOCKS.register("red_cobbled_deepslate", () -> new Block(BlockBehaviour.Properties.ofFullCopy(RED_DEEPSLATE.get()).strength(3.5F, 6.0F)));
    public static final DeferredBlock<Block> RED_COBBLED_DEEPSLATE_STAIRS = BLOCKS.register("red_cobbled_deepslate_stairs", () -> stair(RED_COBBLED_DEEPSLATE.get()));
    public static final DeferredBlock<Block> RED_COBBLED_DEEPSLATE_SLAB = BLOCKS.register("red_cobbled_deepslate_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(RED_COBBLED_DEEPSLATE.get())));
    /**
     * forceSolidOn keeps the wall counted as solid even though its shape is not a full block.
     */
    public static final DeferredBlock<Block> RED_COBBLED_DEEPSLATE_WALL = BLOCKS.register("red_cobbled_deepslate_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(RED_COBBLED_DEEPSLATE.get()).forceSolidOn()));
    /**
     * Polished, tile, brick and chiseled variants inherit the cobbled block's 3.5 and 6 strength;
     * only the sound differs.
     */
    public static final DeferredBlock<Block> RED_POLISHED_DEEPSLATE = BLOCKS.register("red_polished_deepslate", () -> new Block(BlockBehaviour.Properties.ofFullCopy(RED_COBBLED_DEEPSLATE.get()).sound(SoundType.POLISHED_DEEPSLATE)));
    public static final DeferredBlock<Block> RED_POLISHED_DEEPSLATE_STAIRS = BLOCKS.register("red_polished_deepslate_stairs", () -> stair(RED_POLISHED_DEEPSLATE.get()));
    public static final DeferredBlock<Block> RED_POLISHED_DEEPSLATE_SLAB = BLOCKS.register("red_polished_deepslate_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(RED_POLISHED_DEEPSLATE.get())));
    public static final DeferredBlock<Block> RED_POLISHED_DEEPSLATE_WALL = BLOCKS.register("red_polished_deepslate_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(RED_POLISHED_DEEPSLATE.get()).forceSolidOn()));
    public static final DeferredBlock<Block> RED_DEEPSLATE_TILES = BLOCKS.register("red_deepslate_tiles", () -> new Block(BlockBehaviour.Properties.ofFullCopy(RED_COBBLED_DEEPSLATE.get()).sound(SoundType.DEEPSLATE_TILES)));
    public static final DeferredBlock<Block> RED_DEEPSLATE_TILE_STAIRS = BLOCKS.register("red_deepslate_tile_stairs", () -> stair(RED_DEEPSLATE_TILES.get()));
    public static final DeferredBlock<Block> RED_DEEPSLATE_TILE_SLAB = BLOCKS.register("red_deepslate_tile_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(RED_DEEPSLATE_TILES.get())));
    public static final DeferredBlock<Block> RED_DEEPSLATE_TILE_WALL = BLOCKS.register("red_deepslate_tile_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(RED_DEEPSLATE_TILES.get()).forceSolidOn()));
    public static final DeferredBlock<Block> RED_DEEPSLATE_BRICKS = BLOCKS.register("red_deepslate_bricks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(RED_COBBLED_DEEPSLATE.get()).sound(SoundType.DEEPSLATE_BRICKS)));
    public static final DeferredBlock<Block> RED_DEEPSLATE_BRICK_STAIRS = BLOCKS.register("red_deepslate_brick_stairs", () -> stair(RED_DEEPSLATE_BRICKS.get()));
    public static final DeferredBlock<Block> RED_DEEPSLATE_BRICK_SLAB = BLOCKS.register("red_deepslate_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(RED_DEEPSLATE_BRICKS.get())));
    public static final DeferredBlock<Block> RED_DEEPSLATE_BRICK_WALL = BLOCKS.register("red_deepslate_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(RED_DEEPSLATE_BRICKS.get()).forceSolidOn()));
    public static final DeferredBlock<Block> RED_CHISELED_DEEPSLATE = BLOCKS.register("red_chiseled_deepslate", () -> new Block(BlockBehaviour.Properties.ofFullCopy(RED_COBBLED_DEEPSLATE.get()).sound(SoundType.DEEPSLATE_BRICKS)));
    /**
     * Copies the bricks, so it gets their brick sound and the cobbled strength by transitivity.
     */
    public static final DeferredBlock<Block> RED_CRACKED_DEEPSLATE_BRICKS = BLOCKS.register("red_cracked_deepslate_bricks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(RED_DEEPSLATE_BRICKS.get())));
    /**
     * Copies the tiles, so it gets the tile sound.
     */
    public static final DeferredBlock<Block> RED_CRACKED_DEEPSLATE_TILES = BLOCKS.register("red_cracked_deepslate_tiles", () -> new Block(BlockBehaviour.Properties.ofFullCopy(RED_DEEPSLATE_TILES.get())));

    /**
     * Returns a light function that reads BlockStateProperties.LIT on each call. For example, with
     * lightValue 13, a lit state gives 13 and an unlit state gives 0.
     */
    private static ToIntFunction<BlockState> litBlockEmission(int lightValue) {
        return state -> state.getValue(BlockStateProperties.LIT) ? lightValue : 0;
    }

    /**
     * Builds stairs whose base state is the given block's default state and whose properties are a
     * full copy of that block. It must only be called inside a supplier, after the base block
     * exists.
     */
    private static Block stair(Block baseBlock) {
        return new StairBlock(baseBlock.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(baseBlock));
    }

    /**
     * Attaches both the blocks register and the block-type register to the mod bus; without this
     * call no entry here is ever created.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        BLOCK_TYPES.register(modEventBus);
    }
}
