/*
 * A three-slot machine block entity that turns a base powder and a reinforce powder into an output
 * item. Each call to tick looks up a matching recipe from slots 0 and 1. It first advances melting
 * progress, then reinforcing progress with a short pause halfway. When both reach their maximums
 * it puts the result in slot 2 and consumes one of each input. A four-value ContainerData view
 * exposes the progress counters to the menu, and NBT carries the slots and counters both to disk
 * and to clients.
 */
package com.renrafen.burning_void.block;

import com.renrafen.burning_void.gui.ReinforcerMenu;
import com.renrafen.burning_void.init.BurningBlockEntities;
import com.renrafen.burning_void.init.BurningRecipes;
import com.renrafen.burning_void.recipe.ReinforcerRecipe;
import com.renrafen.burning_void.recipe.ReinforcerRecipeInput;
import com.renrafen.burning_void.util.BurningTags;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.apache.commons.lang3.math.NumberUtils;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("UnstableApiUsage")
public class ReinforcerBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Every slot change marks the entity dirty and, on the server, sends a block update so clients
     * receive the new contents through getUpdatePacket.
     */
    public final ItemStackHandler inventory = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if (!level.isClientSide())
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }

        @Override
        protected int getStackLimit(int slot, ItemStack stack) {
            return super.getStackLimit(slot, stack);
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // Slot 0 takes base powders, slot 1 reinforce powders and slot 2 burning ingots, each
            // selected by item tag.
            return switch (slot) {
                case 0 -> stack.is(BurningTags.Items.BASE_POWDERS);
                case 1 -> stack.is(BurningTags.Items.REINFORCE_POWDERS);
                case 2 -> stack.is(BurningTags.Items.BURNING_INGOTS);
                default -> super.isItemValid(slot, stack);
            };
        }
    };

    private static final int BASE_INPUT_SLOT = 0;
    private static final int REINFORCE_INPUT_SLOT = 1;

    private static final int OUTPUT_SLOT = 2;

    /**
     * The menu reads and writes the four progress values through this shared view rather than
     * through the fields directly.
     */
    private final ContainerData data;

    private int meltingProgress = 0;
    private int reinforcingPause = 0;
    private int reinforcingProgress = 0;
    private int maxMeltingProgress = 100;
    private int maxReinforcingProgress = 100;
    /**
     * These are the maximums that resetProgress restores while no recipe is active.
     */
    private static int DEFAULT_MAX_M_PROGRESS = 100;
    private static int DEFAULT_MAX_R_PROGRESS = 100;

    public ReinforcerBlockEntity(BlockPos pos, BlockState blockState) {
        super(BurningBlockEntities.REINFORCER.get(), pos, blockState);
        this.data = new ContainerData() {
            public int get(int index) {
                // Indexes 0 to 3 are melting progress, max melting, reinforcing progress and max
                // reinforcing; any other index reads 0 and writes are ignored.
                return switch (index) {
                    case 0 -> ReinforcerBlockEntity.this.meltingProgress;
                    case 1 -> ReinforcerBlockEntity.this.maxMeltingProgress;
                    case 2 -> ReinforcerBlockEntity.this.reinforcingProgress;
                    case 3 -> ReinforcerBlockEntity.this.maxReinforcingProgress;
                    default -> 0;
                };
            }

            public void set(int index, int value) {
                switch (index) {
                    case 0 -> ReinforcerBlockEntity.this.meltingProgress = value;
                    case 1 -> ReinforcerBlockEntity.this.maxMeltingProgress = value;
                    case 2 -> ReinforcerBlockEntity.this.reinforcingProgress = value;
                    case 3 -> ReinforcerBlockEntity.this.maxReinforcingProgress = value;
                }
            }

            // This count must match the four indexes handled above.
            public int getCount() {
                return 4;
            }
        };
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.reinforcer");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new ReinforcerMenu(containerId, playerInventory, this, data);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // The pause counter is not written, so it reads 0 after a load.
        tag.put("inventory", inventory.serializeNBT(registries));
        tag.putInt("reinforcer.melting_progress", meltingProgress);
        tag.putInt("reinforcer.max_melting_progress", maxMeltingProgress);
        tag.putInt("reinforcer.reinforcing_progress", reinforcingProgress);
        tag.putInt("reinforcer.max_reinforcing_progress", maxReinforcingProgress);

        super.saveAdditional(tag, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // Missing keys read as 0. On the next tick with a recipe, hasRecipe overwrites both
        // maximums anyway.
        inventory.deserializeNBT(registries, tag.getCompound("inventory"));
        meltingProgress = tag.getInt("reinforcer.melting_progress");
        maxMeltingProgress = tag.getInt("reinforcer.max_melting_progress");
        reinforcingProgress = tag.getInt("reinforcer.reinforcing_progress");
        maxReinforcingProgress = tag.getInt("reinforcer.max_reinforcing_progress");
    }

    public void drops() {
        // The stacks are copied into a SimpleContainer because dropContents takes a Container and
        // not an item handler.
        SimpleContainer inv = new SimpleContainer(inventory.getSlots());
        for (int i = 0; i < inventory.getSlots(); i++)
            inv.setItem(i, inventory.getStackInSlot(i));

        Containers.dropContents(level,worldPosition, inv);
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        // Progress advances only while a recipe matches and the output slot can take its result;
        // any other tick wipes progress, so removing an input loses all of it.
        if (hasRecipe() && isOutputSlotEmptyOrUnfull()) {
            increaseReinforcingProgress();
            setChanged(level, pos, state);

            if (reinforcingFinished()) {
                craftOutput();
                resetProgress();
            }
        } else {
            resetProgress();
        }

        // The block state is written only when LIT differs from the counters, which avoids a block
        // update on every tick.
        if (isLit() != (state.getValue(ReinforcerBlock.LIT))) {
            // for image updating on blockstate change
            state = state.setValue(ReinforcerBlock.LIT, isLit());
            level.setBlock(pos, state, Block.UPDATE_ALL);
        }
    }

    private boolean isLit() {
        // This is true from the first melting tick until the next reset.
        return (meltingProgress > 0 || reinforcingProgress > 0);
    }

    private boolean hasRecipe() {
        var recipe = getCurrentRecipe();

        if (recipe.isEmpty())
            return false;

        // The recipe's times replace the maximums on every matching tick, so the defaults apply
        // only while nothing matches.
        maxMeltingProgress = recipe.get().value().meltingTime();
        maxReinforcingProgress = recipe.get().value().reinforcingTime();

        ItemStack outputStack = recipe.get().value().getResultItem(null);
        return outputCanRecieveItem(outputStack);
    }

    private Optional<RecipeHolder<ReinforcerRecipe>> getCurrentRecipe() {
        return level.getRecipeManager()
                .getRecipeFor(BurningRecipes.REINFORCER_RECIPE_TYPE.get(),
                        new ReinforcerRecipeInput(inventory.getStackInSlot(0), inventory.getStackInSlot(1)), level);
    }

    private boolean outputCanRecieveItem(ItemStack consideredOutputStack) {
        ItemStack outputStack = inventory.getStackInSlot(OUTPUT_SLOT);

        // If the output is empty, a result with max stack 64 sets the limit to 64. If the output
        // holds 63 of a 64-stack item, a result count of 1 fits (64 ≤ 64) but a count of 2 does
        // not.
        int maxCount = outputStack.isEmpty() ? consideredOutputStack.getMaxStackSize() : outputStack.getMaxStackSize();

        boolean canStack = outputStack.getCount() + consideredOutputStack.getCount() <= maxCount;
        // Only the item is compared, not its components.
        boolean isValid = outputStack.isEmpty() || outputStack.is(consideredOutputStack.getItem());

        return canStack && isValid;
    }

    private boolean isOutputSlotEmptyOrUnfull() {
        ItemStack outputStack = inventory.getStackInSlot(OUTPUT_SLOT);

        return outputStack.isEmpty() || outputStack.getCount() < outputStack.getMaxStackSize();
    }

    private void increaseReinforcingProgress() {
        // With both maximums at 100: melting takes ticks 1–100, reinforcing climbs to 50 over
        // ticks 101–150, the pause counts to 10 over ticks 151–160, and reinforcing reaches 100 at
        // tick 210, when the craft happens.
        if (meltingProgress < maxMeltingProgress)
            meltingProgress++;
        else {
            // pause reinforcing halfway
            if (reinforcingProgress < maxReinforcingProgress / 2 || reinforcingPause > 9)
                reinforcingProgress++;
            else
                reinforcingPause++;
        }
    }

    private boolean reinforcingFinished() {
        // The craft requires both counters at or past their maximums, and melting always finishes
        // first.
        return meltingProgress >= maxMeltingProgress && reinforcingProgress >= maxReinforcingProgress;
    }

    private void resetProgress() {
        meltingProgress = 0;
        maxMeltingProgress = DEFAULT_MAX_M_PROGRESS;

        // The pause is cleared too, so every craft pauses halfway again.
        reinforcingPause = 0;
        reinforcingProgress = 0;
        maxReinforcingProgress = DEFAULT_MAX_R_PROGRESS;
    }

    private void craftOutput() {
        // Calling get() without a check relies on tick having just confirmed a recipe in the same
        // call.
        var recipe = getCurrentRecipe();
        // A copy, as assemble gives: the slot then holds and grows its own stack, never the
        // recipe's stored result.
        ItemStack outputStack = recipe.get().value().getResultItem(null).copy();

        ItemStack currentOutput = inventory.getStackInSlot(OUTPUT_SLOT);

        // An empty slot fails this test and takes the branch that places the whole copied result.
        // A matching stack grows by exactly one, capped at its max stack size.
        if (currentOutput.is(outputStack.getItem())) {
            currentOutput.setCount(NumberUtils.min(currentOutput.getCount() + 1, currentOutput.getMaxStackSize()));
            // The same mutated stack is stored again so that onContentsChanged fires and clients
            // are synced.
            inventory.setStackInSlot(OUTPUT_SLOT, currentOutput);
        } else {
            inventory.setStackInSlot(OUTPUT_SLOT, outputStack);
        }

        // Each craft uses one item from each input slot.
        inventory.extractItem(BASE_INPUT_SLOT, 1, false);
        inventory.extractItem(REINFORCE_INPUT_SLOT, 1, false);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet carries the NBT from getUpdateTag, including the inventory, to clients
        // whenever sendBlockUpdated runs.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // This is the same data saveAdditional writes, so clients see the slots and all four
        // progress counters.
        return saveWithoutMetadata(registries);
    }
}
