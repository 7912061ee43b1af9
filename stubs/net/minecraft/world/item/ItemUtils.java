// Stand-in for Minecraft's ItemUtils (not the real class): swaps one held item for a filled one.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    /**
     * A last item becomes the filled stack; otherwise that goes to the inventory.
     */
    public static ItemStack createFilledResult(ItemStack stack, Player player, ItemStack filled) {
        // Shrinks even for creative players, unlike Minecraft.
        stack.shrink(1);
        if (stack.isEmpty())
            return filled;
        player.getInventory().add(filled);
        return stack;
    }
}
