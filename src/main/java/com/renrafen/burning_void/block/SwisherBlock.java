/*
 * Links the swisher block to SwisherBlockEntity. It creates the entity, drops its contents through
 * drops() when another block takes the place, and ticks it only in a server level.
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
 * The swisher block, lit while its block entity works.
 */
public class SwisherBlock extends BurningMachineBlock {
    /**
     * The codec needs only the block properties, since the block keeps no other state.
     */
    public static final MapCodec<SwisherBlock> CODEC = simpleCodec(SwisherBlock::new);

    public SwisherBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SwisherBlockEntity(pos, state);
    }

    @Override
    protected void dropContents(Level level, BlockPos pos) {
        // Nothing drops when the entity at pos is missing or is not a swisher.
        if (level.getBlockEntity(pos) instanceof SwisherBlockEntity swisher)
            swisher.drops();
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Client levels get no ticker, so the swisher's work runs on the server only, and the
        // menu's data slots carry it to the screen.
        if (level.isClientSide())
            return null;
        // createTickerHelper hands back null for any type other than SWISHER's, so only a swisher
        // entity is ticked.
        return createTickerHelper(type, BurningBlockEntities.SWISHER.get(),
                (tickLevel, pos, tickState, swisher) -> swisher.tick(tickLevel, pos, tickState));
    }
}
