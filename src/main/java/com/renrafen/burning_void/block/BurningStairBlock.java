/*
 * A stair block that keeps the stock stair behaviour and adds a helper giving the two directions a
 * stair state points toward.
 */
package com.renrafen.burning_void.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;

public class BurningStairBlock extends StairBlock {
    public BurningStairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        super(baseState, properties);
    }

    public static Direction[] getCheckDirection(BlockState state) {
        // The facing comes first, then UP for a top-half stair or DOWN for a bottom one; a
        // north-facing top stair gives [NORTH, UP].
        return new Direction[]{state.getValue(FACING), (state.getValue(HALF) == Half.TOP) ? Direction.UP : Direction.DOWN};
    }
}
