package com.renrafen.burning_void.gui;

import com.renrafen.burning_void.block.SwisherBlockEntity;
import com.renrafen.burning_void.init.BurningBlocks;
import com.renrafen.burning_void.init.BurningMenuTypes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slots 36..38 are the swisher's input and its two outputs. The data holds right progress, its
 * maximum, left progress, its maximum, the swish count, its maximum, and the input kind.
 */
public class SwisherMenu extends BurningMachineMenu {
    /**
     * The client's menu, for the block at the position the server sent; its updates fill the data.
     */
    public SwisherMenu(int containerId, Inventory inv, RegistryFriendlyByteBuf extraData) {
        // Seven values like the server's data, all zero until the first update.
        this(containerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(7));
    }

    public SwisherMenu(int containerId, Inventory inv, BlockEntity blockEntity, ContainerData data) {
        super(BurningMenuTypes.SWISHER_MENU.get(), containerId, inv, blockEntity, data, BurningBlocks.SWISHER.get());
        // The block entity must be a swisher, or the cast fails; the slots work on its own
        // inventory.
        ItemStackHandler inventory = ((SwisherBlockEntity) blockEntity).inventory;
        // After the player's 36 slots: input at 36, outputs at 37 and 38.
        addSlot(new SlotItemHandler(inventory, 0, 44, 35));
        addSlot(new SlotItemHandler(inventory, 1, 116, 26));
        addSlot(new SlotItemHandler(inventory, 2, 116, 48));
    }

    public boolean isCrafting() {
        // Working while either progress or the swish count is above zero.
        return data.get(0) > 0 || data.get(2) > 0 || data.get(4) > 0;
    }

    public int getScaledRightProgress(int size) {
        return scaled(0, size);
    }

    public int getScaledLeftProgress(int size) {
        return scaled(2, size);
    }

    public int getScaledSwishCount(int size) {
        return scaled(4, size);
    }

    /**
     * 0 with no recipe input, 1 for a lava input, 2 for a copper one.
     */
    public int getInput() {
        // The screen also uses it for the icon's texture row: the value times 16.
        return data.get(6);
    }
}
