package com.renrafen.burning_void.gui;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * A machine's menu: slots 0..35 are the player's inventory and hotbar, 36..38 the machine's,
 * which the subclass adds.
 */
public abstract class BurningMachineMenu extends AbstractContainerMenu {
    /**
     * quickMoveStack relies on the player's slots being added first: 27 inventory slots, then 9
     * hotbar slots.
     */
    private static final int PLAYER_SLOT_COUNT = 36;
    private static final int MACHINE_SLOT_COUNT = 3;

    protected final ContainerData data;
    private final ContainerLevelAccess access;
    private final Block block;

    protected BurningMachineMenu(MenuType<?> menuType, int containerId, Inventory inv, BlockEntity blockEntity, ContainerData data, Block block) {
        super(menuType, containerId);
        this.data = data;
        this.access = ContainerLevelAccess.create(inv.player.level(), blockEntity.getBlockPos());
        this.block = block;

        // Inventory indexes 9..35 are the three main rows, 18 pixels apart from (8, 84).
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                addSlot(new Slot(inv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
        // Hotbar indexes 0..8 fill menu slots 27..35, in one row at y 142.
        for (int column = 0; column < 9; column++)
            addSlot(new Slot(inv, column, 8 + column * 18, 142));

        // The server sends changed values to the client while the menu is open.
        addDataSlots(data);
    }

    /**
     * The progress at data index, over its maximum at the next index, scaled to size pixels:
     * e.g. 50 of 100 at 14 pixels gives 7.
     */
    protected int scaled(int index, int size) {
        int max = data.get(index + 1);
        // A maximum of 0 gives 0 rather than a division by zero.
        return max != 0 ? data.get(index) * size / max : 0;
    }

    /**
     * Shift-click: the player's items go into the first machine slots that take them, the
     * machine's into the player's inventory. Returns a copy of the stack as it was, or empty when
     * nothing moved.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem())
            return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack before = stack.copy();

        if (index < PLAYER_SLOT_COUNT) {
            // Returning empty ends the shift-click when no machine slot takes any of the stack.
            if (!moveItemStackTo(stack, PLAYER_SLOT_COUNT, PLAYER_SLOT_COUNT + MACHINE_SLOT_COUNT, false))
                return ItemStack.EMPTY;
        } else if (!moveItemStackTo(stack, 0, PLAYER_SLOT_COUNT, false)) {
            return ItemStack.EMPTY;
        }

        // An emptied slot is cleared; after a partial move the slot is only marked changed.
        if (stack.isEmpty())
            slot.set(ItemStack.EMPTY);
        else
            slot.setChanged();
        return before;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(access, player, block);
    }
}
