package com.renrafen.burning_void.gui;

import com.renrafen.burning_void.block.ReinforcerBlockEntity;
import com.renrafen.burning_void.init.BurningBlocks;
import com.renrafen.burning_void.init.BurningMenuTypes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Menu slots 0..35 are the player's inventory and hotbar, 36..38 the reinforcer's base input,
 * reinforcing input and output. The data holds melting progress, its maximum, reinforcing
 * progress and its maximum.
 */
public class ReinforcerMenu extends AbstractContainerMenu {
    private static final int PLAYER_SLOT_COUNT = 36;
    private static final int MACHINE_SLOT_COUNT = 3;

    public final ReinforcerBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    /**
     * The client's menu: the block position comes from the server, the data is filled in by its
     * updates.
     */
    public ReinforcerMenu(int containerId, Inventory inv, RegistryFriendlyByteBuf extraData) {
        this(containerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(4));
    }

    public ReinforcerMenu(int containerId, Inventory inv, BlockEntity blockEntity, ContainerData data) {
        super(BurningMenuTypes.REINFORCER_MENU.get(), containerId);
        this.blockEntity = (ReinforcerBlockEntity) blockEntity;
        this.level = inv.player.level();
        this.data = data;

        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                addSlot(new Slot(inv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
        for (int column = 0; column < 9; column++)
            addSlot(new Slot(inv, column, 8 + column * 18, 142));

        addSlot(new SlotItemHandler(this.blockEntity.inventory, 0, 44, 17));
        addSlot(new SlotItemHandler(this.blockEntity.inventory, 1, 44, 53));
        addSlot(new SlotItemHandler(this.blockEntity.inventory, 2, 116, 35));

        addDataSlots(data);
    }

    public boolean isCrafting() {
        return data.get(0) > 0 || data.get(2) > 0;
    }

    /**
     * Melting progress scaled to size pixels, e.g. 50 of 100 at 14 pixels gives 7.
     */
    public int getScaledMeltingProgress(int size) {
        return scaled(data.get(0), data.get(1), size);
    }

    public int getScaledReinforcingProgress(int size) {
        return scaled(data.get(2), data.get(3), size);
    }

    private static int scaled(int progress, int max, int size) {
        return max != 0 ? progress * size / max : 0;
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
            if (!moveItemStackTo(stack, PLAYER_SLOT_COUNT, PLAYER_SLOT_COUNT + MACHINE_SLOT_COUNT, false))
                return ItemStack.EMPTY;
        } else if (!moveItemStackTo(stack, 0, PLAYER_SLOT_COUNT, false)) {
            return ItemStack.EMPTY;
        }

        if (stack.isEmpty())
            slot.set(ItemStack.EMPTY);
        else
            slot.setChanged();
        return before;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(ContainerLevelAccess.create(level, blockEntity.getBlockPos()), player, BurningBlocks.REINFORCER.get());
    }
}
