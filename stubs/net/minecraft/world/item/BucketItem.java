// Stand-in for Minecraft's BucketItem (not the real class): a bucket that holds one fluid or none, filled from a source and emptied against a block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item {
    public final Fluid content;

    public BucketItem(Fluid content, Properties properties) {
        super(properties);
        this.content = content;
    }

    /**
     * An empty bucket takes up the fluid source looked at through its block's BucketPickup; a
     * filled one places its fluid against the face looked at and gives back an empty bucket.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        BlockHitResult hit = getPlayerPOVHitResult(level, player, content == Fluids.EMPTY ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
        if (hit.getType() != HitResult.Type.BLOCK)
            return InteractionResultHolder.pass(stack);
        BlockPos pos = hit.getBlockPos();
        if (content == Fluids.EMPTY) {
            BlockState state = level.getBlockState(pos);
            ItemStack filled = state.getBlock() instanceof BucketPickup pickup ? pickup.pickupBlock(player, level, pos, state) : ItemStack.EMPTY;
            if (filled.isEmpty())
                return InteractionResultHolder.fail(stack);
            return InteractionResultHolder.sidedSuccess(ItemUtils.createFilledResult(stack, player, filled), level.isClientSide());
        }
        if (!emptyContents(player, level, pos.relative(hit.getDirection()), hit))
            return InteractionResultHolder.fail(stack);
        return InteractionResultHolder.sidedSuccess(new ItemStack(Items.BUCKET), level.isClientSide());
    }

    /**
     * Sets the content's source block at the position if it holds air or a fluid.
     */
    public boolean emptyContents(Player player, Level level, BlockPos pos, BlockHitResult hit) {
        BlockState state = level.getBlockState(pos);
        if (!(content instanceof FlowingFluid fluid) || !state.isAir() && state.getFluidState().isEmpty())
            return false;
        level.setBlock(pos, fluid.getSource().defaultFluidState().createLegacyBlock(), 11);
        return true;
    }
}
