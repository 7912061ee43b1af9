// Stand-in for Minecraft's ItemUtils (not the real class): swapping one item of a held stack for a filled one.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    /**
     * One item of the stack is used up: a last one is replaced by the filled stack, otherwise the
     * filled stack goes into the player's inventory and the rest stays in hand.
     */
    public static ItemStack createFilledResult(ItemStack stack, Player player, ItemStack filled) {
        stack.shrink(1);
        if (stack.isEmpty())
            return filled;
        player.getInventory().add(filled);
        return stack;
    }
}
