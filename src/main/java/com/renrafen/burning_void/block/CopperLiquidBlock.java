/*
 * A fluid block whose pickup works only with the mod's own bucket item. A source block is turned
 * into a filled bucket matching the tier of the held bucket. Every other pickup leaves the fluid
 * in place.
 */
package com.renrafen.burning_void.block;

import com.renrafen.burning_void.item.BurningBucket;
import com.renrafen.burning_void.item.BurningTiers;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;

public class CopperLiquidBlock extends LiquidBlock {
    public CopperLiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
    }

    @Override
    public ItemStack pickupBlock(@Nullable Player player, LevelAccessor level, BlockPos pos, BlockState state) {
        // Only the main hand is checked, so a bucket held in the off hand collects nothing.
        if (player != null && player.getItemInHand(InteractionHand.MAIN_HAND).getItem() instanceof BurningBucket bucket)
            // only a source block can be picked up
            if (state.getValue(LEVEL) == 0) {
                // Replacing the source with air notifies neighbours and clients right away, so the
                // fluid disappears in the same call that returns the bucket.
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL_IMMEDIATE);
                // The filled bucket is looked up from the tier of the empty one, so each bucket
                // tier yields its own filled variant.
                return new ItemStack(BurningTiers.getBucket(bucket.getTier()));
            }

        // This covers no player, any other held item, and flowing fluid with a level above 0; in
        // each case the block is left untouched.
        return ItemStack.EMPTY;
    }
}
