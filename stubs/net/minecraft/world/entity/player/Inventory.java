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
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    @Override
    public int getContainerSize() {
        return items.size() + armor.size() + offhand.size();
    }

    @Override
    public ItemStack getItem(int slot) {
        if (slot < items.size())
            return items.get(slot);
        slot -= items.size();
        return slot < armor.size() ? armor.get(slot) : offhand.get(slot - armor.size());
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot < items.size())
            items.set(slot, stack);
        else if (slot - items.size() < armor.size())
            armor.set(slot - items.size(), stack);
        else
            offhand.set(slot - items.size() - armor.size(), stack);
    }

    /**
     * Puts the stack into the first empty main slot; false when there is none.
     */
    public boolean add(ItemStack stack) {
        int free = items.indexOf(ItemStack.EMPTY);
        if (free < 0)
            return false;
        items.set(free, stack);
        return true;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
