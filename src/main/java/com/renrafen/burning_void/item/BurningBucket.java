package com.renrafen.burning_void.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * A bucket of one burning tier that carries water, lava or liquid copper. Filling or emptying it
 * swaps it for the same tier's bucket of what it now holds, as BurningTiers picks it.
 */
public class BurningBucket extends BucketItem {
    private final BurningTiers tier;

    public BurningBucket(Fluid fluid, Properties properties, BurningTiers tier) {
        super(fluid, properties);
        this.tier = tier;
    }

    public BurningTiers getTier() {
        return tier;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // An empty bucket looks for a source; a filled one looks through fluids.
        BlockHitResult hit = getPlayerPOVHitResult(level, player, content == Fluids.EMPTY ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
        // A hit on no block passes, so the held stack is left as it is.
        if (hit.getType() != HitResult.Type.BLOCK)
            return InteractionResultHolder.pass(stack);
        BlockPos pos = hit.getBlockPos();
        if (content == Fluids.EMPTY) {
            // The state is read before the pickup turns it to air; the tier's bucket for its fluid
            // replaces the pickup's own stack.
            BlockState state = level.getBlockState(pos);
            // Nothing is taken when the block is not a BucketPickup or hands back an empty stack.
            if (!(state.getBlock() instanceof BucketPickup pickup) || pickup.pickupBlock(player, level, pos, state).isEmpty())
                return InteractionResultHolder.fail(stack);
            // createFilledResult takes one bucket from the held stack and hands over the filled
            // one.
            return InteractionResultHolder.sidedSuccess(ItemUtils.createFilledResult(stack, player, new ItemStack(BurningTiers.getBucket(tier, state))), level.isClientSide());
        }
        // The fluid goes into the block on the side of the face that was hit.
        if (!emptyContents(player, level, pos.relative(hit.getDirection()), hit))
            return InteractionResultHolder.fail(stack);
        // The held stack is replaced by one bucket of this tier that holds nothing.
        return InteractionResultHolder.sidedSuccess(new ItemStack(BurningTiers.getBucket(tier)), level.isClientSide());
    }
}
