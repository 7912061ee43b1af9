/*
 * Links the reinforcer block to ReinforcerBlockEntity. It makes one entity per block, empties the
 * entity through drops() when the block is replaced, and gives the entity a ticker only in a
 * server level.
 */
package com.renrafen.burning_void.block;

import com.renrafen.burning_void.init.BurningBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * The reinforcer block, lit while its block entity works.
 */
public class ReinforcerBlock extends BurningMachineBlock {
    /**
     * Rebuilds the block from its properties alone; the block has no other fields.
     */
    public static final MapCodec<ReinforcerBlock> CODEC = simpleCodec(ReinforcerBlock::new);

    public ReinforcerBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ReinforcerBlockEntity(pos, state);
    }

    @Override
    protected void dropContents(Level level, BlockPos pos) {
        // If no reinforcer entity is at pos, nothing is dropped.
        if (level.getBlockEntity(pos) instanceof ReinforcerBlockEntity reinforcer)
            reinforcer.drops();
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // There is no client ticker, so progress advances only on the server and reaches an open
        // screen through the menu's data slots.
        if (level.isClientSide())
            return null;
        // createTickerHelper returns null unless the type asked for is the reinforcer's own type,
        // so a mismatched entity is never ticked.
        return createTickerHelper(type, BurningBlockEntities.REINFORCER.get(),
                (tickLevel, pos, tickState, reinforcer) -> reinforcer.tick(tickLevel, pos, tickState));
    }
}
