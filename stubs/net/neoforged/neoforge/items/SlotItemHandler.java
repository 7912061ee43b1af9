// Stand-in for NeoForge's SlotItemHandler (not the real class): a menu slot keeping an item handler's rules.
package net.neoforged.neoforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final ItemStackHandler itemHandler;
    private final int index;

    public SlotItemHandler(ItemStackHandler itemHandler, int index, int x, int y) {
        super(null, index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return !stack.isEmpty() && itemHandler.isItemValid(index, stack);
    }

    @Override
    public ItemStack getItem() {
        return itemHandler.getStackInSlot(index);
    }

    @Override
    public void set(ItemStack stack) {
        itemHandler.setStackInSlot(index, stack);
    }

    @Override
    public void setChanged() {
        itemHandler.onContentsChanged(index);
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // NeoForge finds this by simulating an insert into the slot; here it is only the handler's
        // limit.
        return itemHandler.getStackLimit(index, stack);
    }
}
