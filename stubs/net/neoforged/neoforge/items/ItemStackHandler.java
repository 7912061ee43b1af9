// Stand-in for NeoForge's ItemStackHandler (not the real class): numbered item slots with insert and extract rules, saved as NBT.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = NonNullList.withSize(size, ItemStack.EMPTY);
    }

    public int getSlots() {
        return stacks.size();
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    /**
     * The slot holds the given stack itself, whatever the slot's rules.
     */
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    /**
     * Puts as much of the stack as the slot takes into it and returns the rest. An empty slot
     * taking the whole stack holds that very stack afterwards.
     */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty() || !isItemValid(slot, stack))
            return stack;
        ItemStack existing = stacks.get(slot);
        if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack))
            return stack;
        int count = Math.min(stack.getCount(), getStackLimit(slot, stack) - existing.getCount());
        if (count <= 0)
            return stack;
        if (!simulate) {
            if (existing.isEmpty())
                stacks.set(slot, count == stack.getCount() ? stack : stack.copyWithCount(count));
            else
                existing.grow(count);
            onContentsChanged(slot);
        }
        return count == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - count);
    }

    /**
     * Takes up to amount items out of the slot and returns them.
     */
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int count = Math.min(amount, existing.getCount());
        if (count <= 0)
            return ItemStack.EMPTY;
        if (!simulate) {
            stacks.set(slot, count == existing.getCount() ? ItemStack.EMPTY : existing.copyWithCount(existing.getCount() - count));
            onContentsChanged(slot);
        }
        return existing.copyWithCount(count);
    }

    protected int getStackLimit(int slot, ItemStack stack) {
        return stack.getMaxStackSize();
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    /**
     * The non-empty stacks, each with its slot number, and the size.
     */
    public CompoundTag serializeNBT(HolderLookup.Provider registries) {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).isEmpty()) {
                CompoundTag item = (CompoundTag) stacks.get(i).save(registries);
                item.putInt("Slot", i);
                items.add(item);
            }
        }
        CompoundTag tag = new CompoundTag();
        tag.put("Items", items);
        tag.putInt("Size", stacks.size());
        return tag;
    }

    public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) {
        stacks = NonNullList.withSize(tag.contains("Size") ? tag.getInt("Size") : stacks.size(), ItemStack.EMPTY);
        ListTag items = tag.getList("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.getCompound(i);
            int slot = item.getInt("Slot");
            if (slot >= 0 && slot < stacks.size())
                ItemStack.parse(registries, item).ifPresent(stack -> stacks.set(slot, stack));
        }
    }

    protected void onContentsChanged(int slot) {
    }
}
