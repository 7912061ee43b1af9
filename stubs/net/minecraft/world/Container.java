// Stand-in for Minecraft's Container (not the real class): numbered item slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    /**
     * Does nothing here, unlike Minecraft, where every container must implement it.
     */
    default void setChanged() {
    }
}
