// Stand-in for Minecraft's LevelAccessor (not the real class): setting a level's blocks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    boolean setBlock(BlockPos pos, BlockState state, int flags);
}
