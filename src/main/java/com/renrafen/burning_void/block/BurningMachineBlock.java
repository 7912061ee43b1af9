/*
 * Base block for the two machines. It holds the LIT state, renders the block's model, and on a
 * server-side click opens the menu of the block entity at the clicked position. When another block
 * replaces it, the contents are dropped before the block entity is removed. Subclasses provide the
 * block entity, its ticker and dropContents.
 */
package com.renrafen.burning_void.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A machine block; its block entity does the work on the server and sets LIT while it does.
 */
public abstract class BurningMachineBlock extends BaseEntityBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    protected BurningMachineBlock(Properties properties) {
        super(properties);
        // LIT starts false, so a newly placed machine looks unlit until its block entity changes
        // the state.
        registerDefaultState(stateDefinition.any().setValue(LIT, false));
    }

    /**
     * Drops what the machine at pos holds.
     */
    protected abstract void dropContents(Level level, BlockPos pos);

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without LIT in the definition, the setValue call in the constructor would throw, because
        // the state would have no such property.
        builder.add(LIT);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock renders nothing by default, so without MODEL the block's model would not
        // be drawn.
        return RenderShape.MODEL;
    }

    /**
     * Drops the contents only when another block takes the place; a change of LIT keeps them.
     */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.getBlock() != newState.getBlock())
            dropContents(level, pos);
        // Super must come after dropContents because super removes the block entity when the block
        // changes, and dropContents then would find nothing.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The menu opens only on the server. Passing pos writes the position to the buffer that
        // the client's menu constructor reads. A block entity that is not a MenuProvider opens
        // nothing, yet the click still succeeds.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof MenuProvider machine)
            player.openMenu(machine, pos);
        // Gives SUCCESS on the client, so the arm swings, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
