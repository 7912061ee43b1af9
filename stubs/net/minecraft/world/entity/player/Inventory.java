// Stand-in for Minecraft's Inventory (not the real class): a player's main items, armor and offhand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    // The slots number the main items only.
    @Override
    public int getContainerSize() {
        return items.size();
    }

    @Override
    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    // Puts the stack into the first empty main slot; false when there is none.
    public boolean add(ItemStack stack) {
        // Never merges with a like stack first, as Minecraft's Inventory does.
        int free = items.indexOf(ItemStack.EMPTY);
        if (free < 0)
            return false;
        items.set(free, stack);
        return true;
    }
}
