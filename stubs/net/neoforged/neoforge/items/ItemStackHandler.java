// Stand-in for NeoForge's ItemStackHandler (not the real class): item slots with insert rules, saved as NBT.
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

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    /**
     * Puts what the slot takes of the stack into it and returns the rest; an empty slot taking
     * all of it holds that very stack.
     */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (stack.isEmpty() || !isItemValid(slot, stack) || !existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack))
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

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        // NeoForge returns empty for a zero amount or an empty slot without changing it, and caps
        // at the max stack size; not here.
        int count = Math.min(amount, existing.getCount());
        if (!simulate) {
            stacks.set(slot, count == existing.getCount() ? ItemStack.EMPTY : existing.copyWithCount(existing.getCount() - count));
            onContentsChanged(slot);
        }
        return existing.copyWithCount(count);
    }

    protected int getStackLimit(int slot, ItemStack stack) {
        // NeoForge also caps this at the slot limit of 64.
        return stack.getMaxStackSize();
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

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
        // NeoForge also saves and restores a Size entry and skips out-of-range slots when loading.
        tag.put("Items", items);
        return tag;
    }

    public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) {
        stacks = NonNullList.withSize(stacks.size(), ItemStack.EMPTY);
        for (Tag entry : tag.getList("Items", Tag.TAG_COMPOUND)) {
            CompoundTag item = (CompoundTag) entry;
            ItemStack.parse(registries, item).ifPresent(stack -> stacks.set(item.getInt("Slot"), stack));
        }
    }

    protected void onContentsChanged(int slot) {
    }
}
