// Stand-in for Minecraft's BucketItem (not the real class): a bucket filled from a source, emptied against a block.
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
     * Only an empty bucket's use (no job uses a filled vanilla one): takes up the source looked
     * at through its block's BucketPickup.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.SOURCE_ONLY);
        if (hit.getType() != HitResult.Type.BLOCK)
            return InteractionResultHolder.pass(stack);
        BlockState state = level.getBlockState(hit.getBlockPos());
        ItemStack filled = state.getBlock() instanceof BucketPickup pickup ? pickup.pickupBlock(player, level, hit.getBlockPos(), state) : ItemStack.EMPTY;
        if (filled.isEmpty())
            return InteractionResultHolder.fail(stack);
        return InteractionResultHolder.sidedSuccess(ItemUtils.createFilledResult(stack, player, filled), level.isClientSide());
    }

    /**
     * Sets the content's source at the position, which a look trace leaves air or fluid.
     */
    public boolean emptyContents(Player player, Level level, BlockPos pos, BlockHitResult hit) {
        // Always places the source and returns true; Minecraft first checks the spot and can
        // refuse.
        level.setBlock(pos, ((FlowingFluid) content).getSource().defaultFluidState().createLegacyBlock(), 11);
        return true;
    }
}
