// Stand-in for Minecraft's AbstractContainerMenu (not the real class): slots, synced data, shift-click moves.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    private final MenuType<?> menuType;
    public final int containerId;
    private ContainerData data;
    private ContainerSynchronizer synchronizer;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    protected void addDataSlots(ContainerData data) {
        // A second call replaces the first data; Minecraft adds to its list.
        this.data = data;
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    public void setData(int id, int value) {
        data.set(id, value);
    }

    public void setSynchronizer(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
    }

    /**
     * Sends every data value to the synchronizer (the real menu sends only the changed ones).
     */
    public void broadcastChanges() {
        // Sends only data values and needs addDataSlots first; Minecraft also syncs slot items and
        // allows no data.
        if (synchronizer != null)
            for (int i = 0; i < data.getCount(); i++)
                synchronizer.sendDataChange(this, i, data.get(i));
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /**
     * The block is still there and the player within 8 blocks of its centre.
     */
    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
        double dx = player.getX() - access.pos().getX() - 0.5, dy = player.getY() - access.pos().getY() - 0.5, dz = player.getZ() - access.pos().getZ() - 0.5;
        return access.level().getBlockState(access.pos()).is(block) && dx * dx + dy * dy + dz * dz <= 64.0;
    }

    /**
     * Moves the stack into slots start..end-1 in order (no caller reverses): onto stacks of its
     * item first, then into empty slots that take it. True when anything moved.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = start; i < end && !stack.isEmpty(); i++) {
                Slot slot = slots.get(i);
                ItemStack held = slot.getItem();
                if (pass == 0 && !held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) {
                    int count = Math.min(stack.getCount(), slot.getMaxStackSize(held) - held.getCount());
                    if (count > 0) {
                        held.grow(count);
                        stack.shrink(count);
                        slot.setChanged();
                        moved = true;
                    }
                } else if (pass == 1 && held.isEmpty() && slot.mayPlace(stack)) {
                    int count = Math.min(stack.getCount(), slot.getMaxStackSize(stack));
                    slot.set(stack.copyWithCount(count));
                    stack.shrink(count);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
