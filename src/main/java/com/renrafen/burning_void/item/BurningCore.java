/*
 * Handles using this item on a block. When the block is void steps, the server asks
 * PortalUtil.isPortalable for a yes or no, and a yes uses up one item. Any other block falls back
 * to the default Item behaviour.
 */
package com.renrafen.burning_void.item;

import com.renrafen.burning_void.BurningVoid;
import com.renrafen.burning_void.init.BurningBlocks;
import com.renrafen.burning_void.util.PortalUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class BurningCore extends Item {
    public BurningCore(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        Level level = pContext.getLevel();
        BurningVoid.LOGGER.debug("Used on {} at {} client level? {}", level.getBlockState(pContext.getClickedPos()), pContext.getClickedPos(), level.isClientSide);
        boolean portal = false;
        if (level.getBlockState(pContext.getClickedPos()).is(BurningBlocks.VOID_STEPS)) {
            // On the client portal stays false, so the client never shrinks the stack and answers
            // PASS. Only the server's result decides whether one item is consumed.
            if (!pContext.getLevel().isClientSide())
                portal = PortalUtil.isPortalable((ServerLevel) level, pContext.getClickedPos());
            if (portal) {
                pContext.getItemInHand().shrink(1);
            }
            return portal ? InteractionResult.sidedSuccess(level.isClientSide()) : InteractionResult.PASS;
        } else {
            return super.useOn(pContext);
        }
    }
}
