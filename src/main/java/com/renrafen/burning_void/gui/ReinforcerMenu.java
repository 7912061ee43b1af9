package com.renrafen.burning_void.gui;

import com.renrafen.burning_void.block.ReinforcerBlockEntity;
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
 * Slots 36..38 are the reinforcer's base input, reinforcing input and output. The data holds
 * melting progress, its maximum, reinforcing progress and its maximum.
 */
public class ReinforcerMenu extends BurningMachineMenu {
    /**
     * The client's menu, for the block at the position the server sent; its updates fill the data.
     */
    public ReinforcerMenu(int containerId, Inventory inv, RegistryFriendlyByteBuf extraData) {
        // Four values like the server's data, all zero until the first update.
        this(containerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(4));
    }

    public ReinforcerMenu(int containerId, Inventory inv, BlockEntity blockEntity, ContainerData data) {
        super(BurningMenuTypes.REINFORCER_MENU.get(), containerId, inv, blockEntity, data, BurningBlocks.REINFORCER.get());
        // The block entity must be a reinforcer, or the cast fails; the slots work on its own
        // inventory.
        ItemStackHandler inventory = ((ReinforcerBlockEntity) blockEntity).inventory;
        // Added after the player's 36 slots, so these are 36, 37 and 38.
        addSlot(new SlotItemHandler(inventory, 0, 44, 17));
        addSlot(new SlotItemHandler(inventory, 1, 44, 53));
        addSlot(new SlotItemHandler(inventory, 2, 116, 35));
    }

    public boolean isCrafting() {
        // Working while either progress is above zero.
        return data.get(0) > 0 || data.get(2) > 0;
    }

    public int getScaledMeltingProgress(int size) {
        return scaled(0, size);
    }

    public int getScaledReinforcingProgress(int size) {
        return scaled(2, size);
    }
}
