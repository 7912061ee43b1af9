package com.renrafen.burning_void.gui;

import com.renrafen.burning_void.block.SwisherBlockEntity;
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
 * Menu slots 0..35 are the player's inventory and hotbar, 36..38 the swisher's input and its two
 * outputs. The data holds right progress, its maximum, left progress, its maximum, the swish
 * count, its maximum, and the input kind (0 none, 1 lava, 2 copper).
 */
public class SwisherMenu extends AbstractContainerMenu {
    private static final int PLAYER_SLOT_COUNT = 36;
    private static final int MACHINE_SLOT_COUNT = 3;

    public final SwisherBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    /**
     * The client's menu: the block position comes from the server, the data is filled in by its
     * updates.
     */
    public SwisherMenu(int containerId, Inventory inv, RegistryFriendlyByteBuf extraData) {
        this(containerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(7));
    }

    public SwisherMenu(int containerId, Inventory inv, BlockEntity blockEntity, ContainerData data) {
        super(BurningMenuTypes.SWISHER_MENU.get(), containerId);
        this.blockEntity = (SwisherBlockEntity) blockEntity;
        this.level = inv.player.level();
        this.data = data;

        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                addSlot(new Slot(inv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
        for (int column = 0; column < 9; column++)
            addSlot(new Slot(inv, column, 8 + column * 18, 142));

        addSlot(new SlotItemHandler(this.blockEntity.inventory, 0, 44, 35));
        addSlot(new SlotItemHandler(this.blockEntity.inventory, 1, 116, 26));
        addSlot(new SlotItemHandler(this.blockEntity.inventory, 2, 116, 48));

        addDataSlots(data);
    }

    public boolean isCrafting() {
        return data.get(0) > 0 || data.get(2) > 0 || data.get(4) > 0;
    }

    public int getScaledRightProgress(int size) {
        return scaled(data.get(0), data.get(1), size);
    }

    public int getScaledLeftProgress(int size) {
        return scaled(data.get(2), data.get(3), size);
    }

    public int getScaledSwishCount(int size) {
        return scaled(data.get(4), data.get(5), size);
    }

    /**
     * 0 with no recipe input, 1 for a lava input, 2 for a copper one.
     */
    public int getInput() {
        return data.get(6);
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
        return stillValid(ContainerLevelAccess.create(level, blockEntity.getBlockPos()), player, BurningBlocks.SWISHER.get());
    }
}
