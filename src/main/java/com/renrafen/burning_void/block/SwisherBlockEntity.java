/*
 * Runs the swisher machine: a three-slot item handler holds one input and two outputs, and each
 * tick finds a recipe for the input, advances a right-then-left progress pair and counts swishes
 * until the recipe's swish count is reached, then inserts the results and uses up one input.
 * hasRecipe must run before the progress step in each tick, because it loads the recipe's times
 * and count into the max fields that resetProgress and resetCount put back to defaults. The
 * counters reach the open menu through the ContainerData. Saved NBT goes to clients through the
 * update packet and tag, so their view of the slots follows each change.
 */
package com.renrafen.burning_void.block;

import com.renrafen.burning_void.gui.SwisherMenu;
import com.renrafen.burning_void.init.BurningBlockEntities;
import com.renrafen.burning_void.init.BurningRecipes;
import com.renrafen.burning_void.recipe.SwisherRecipe;
import com.renrafen.burning_void.recipe.SwisherRecipeInput;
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
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class SwisherBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slot 0 is the input and slots 1 and 2 are the outputs. Any content change marks the entity
     * dirty and, on the server, sends a block update so the client copy is refreshed through
     * getUpdatePacket.
     */
    public final ItemStackHandler inventory = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if(!level.isClientSide()) {
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
            }
        }

        @Override
        protected int getStackLimit(int slot, ItemStack stack) {
            return super.getStackLimit(slot,stack);
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // Each slot accepts only stacks carrying its own tag; any other index falls back to
            // the handler's default check.
            return switch (slot) {
                case 0 -> stack.is(BurningTags.Items.SWISHING_INPUT);
                case 1 -> stack.is(BurningTags.Items.SWISHING_OUTPUT1);
                case 2 -> stack.is(BurningTags.Items.SWISHING_OUTPUT2);
                default -> super.isItemValid(slot, stack);
            };
        }
    };

    private static final int BASE_INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT1 = 1;
    private static final int OUTPUT_SLOT2 = 2;

    private final ContainerData data;
    private int swishingRightProgress = 0;
    private int swishingLeftProgress = 0;
    private int maxSwishingRightProgress = 100;
    private int maxSwishingLeftProgress = 100;
    private int swishCount = 0;
    private int maxSwishCount = 4;
    /**
     * Set from the input's tags in hasRecipe: 1 for SWISHING_INPUT_LAVA, 2 for
     * SWISHING_INPUT_COPPER, otherwise 0. resetCount clears it.
     */
    private int inputFluid = 0;

    /**
     * The max fields fall back to these values between swishes and after a cycle ends; hasRecipe
     * overwrites them with the recipe's numbers on the next tick.
     */
    private static int DEFAULT_MAX_R_PROGRESS= 100;
    private static int DEFAULT_MAX_L_PROGRESS= 100;
    private int DEFAULT_MAX_S_COUNT= 4;

    public SwisherBlockEntity(BlockPos pos, BlockState blockState) {
        super(BurningBlockEntities.SWISHER.get(), pos, blockState);
        // Indices 0 to 6 map to right progress, its max, left progress, its max, swish count, its
        // max and input fluid. get returns 0 and set does nothing for any other index, and
        // getCount of 7 tells the menu how many values to sync.
        this.data = new ContainerData() {
            @Override
            public int get(int index) {
                return switch (index){
                    case 0 -> swishingRightProgress;
                    case 1 -> maxSwishingRightProgress;
                    case 2 -> swishingLeftProgress;
                    case 3 -> maxSwishingLeftProgress;
                    case 4 -> swishCount;
                    case 5 -> maxSwishCount;
                    case 6 -> inputFluid;
                    default -> 0;
                };
            }

            @Override
            public void set(int index, int value) {
                switch(index){
                    case 0 -> SwisherBlockEntity.this.swishingRightProgress = value;
                    case 1 -> SwisherBlockEntity.this.maxSwishingRightProgress = value;
                    case 2 -> SwisherBlockEntity.this.swishingLeftProgress = value;
                    case 3 -> SwisherBlockEntity.this.maxSwishingLeftProgress = value;
                    case 4 -> SwisherBlockEntity.this.swishCount = value;
                    case 5 -> SwisherBlockEntity.this.maxSwishCount = value;
                    case 6 -> SwisherBlockEntity.this.inputFluid = value;
                }
            }

            @Override
            public int getCount(){
                return 7;
            }
        };
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.swisher");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new SwisherMenu(containerId,playerInventory,this, this.data);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Saves the slots and six of the counters. inputFluid is not written, because hasRecipe
        // derives it again from the input on each tick.
        tag.put("inventory", inventory.serializeNBT(registries));

        tag.putInt("swisher.swishing_right_progress", swishingRightProgress);
        tag.putInt("swisher.max_swishing_right_progress", maxSwishingRightProgress);
        tag.putInt("swisher.swishing_left_progress", swishingLeftProgress);
        tag.putInt("swisher.max_swishing_left_progress", maxSwishingLeftProgress);
        tag.putInt("swisher.swish_count", swishCount);
        tag.putInt("swisher.max_swish_count", maxSwishCount);

        super.saveAdditional(tag, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        inventory.deserializeNBT(registries, tag.getCompound("inventory"));
        // getInt gives 0 for a missing key, so an entity saved without these keys starts with zero
        // progress and zero maxima until hasRecipe reloads the maxima.
        swishingRightProgress = tag.getInt("swisher.swishing_right_progress");
        maxSwishingRightProgress = tag.getInt("swisher.max_swishing_right_progress");
        swishingLeftProgress = tag.getInt("swisher.swishing_left_progress");
        maxSwishingLeftProgress = tag.getInt("swisher.max_swishing_left_progress");
        swishCount = tag.getInt("swisher.swish_count");
        maxSwishCount = tag.getInt("swisher.max_swish_count");
    }

    public void drops() {
        // Copies the handler's stacks into a plain container so Containers.dropContents can spill
        // them at the block position.
        SimpleContainer inv = new SimpleContainer(inventory.getSlots());
        for (int i = 0; i < inventory.getSlots(); i++) {
            inv.setItem(i, inventory.getStackInSlot(i));
        }

        Containers.dropContents(this.level, this.worldPosition, inv);
    }

    /**
     * Runs the recipe check, the progress step and the craft, then syncs the LIT property. The
     * order matters because hasRecipe has to set the maxima before increaseSwishingProgress
     * compares against them.
     */
    public void tick(Level level, BlockPos pos, BlockState state) {
        // Both output slots must have room before any progress is made, the second only for a
        // recipe with a second result; otherwise the whole cycle, including the swish count, is
        // discarded.
        if (hasRecipe() && isOutputSlotEmptyOrUnfull(OUTPUT_SLOT1) && (isOutputSlotEmptyOrUnfull(OUTPUT_SLOT2) || getCurrentRecipe().get().value().getResultItem2(null).isEmpty())) {
            increaseSwishingProgress();
            setChanged(level, pos, state);

            if (swishingFinished()) {
                craftOutput();
                // Clears every counter after a craft so the next input starts a fresh cycle.
                resetCount();
            }
        } else {
            resetCount();
        }

        // if we get here, check if the block state matches the lit state
        if (isLit() != state.getValue(SwisherBlock.LIT)) {
            state = state.setValue(SwisherBlock.LIT, isLit());
            // setBlock with UPDATE_ALL runs only when the value differs, so a machine whose lit
            // state is unchanged causes no block update.
            level.setBlock(pos, state, Block.UPDATE_ALL);
        }
    }

    private boolean isLit() {
        // The block is lit from the first right step until a reset. During the left phase, right
        // progress sits at its max, and between swishes swishCount is above zero.
        return swishingRightProgress > 0 || swishCount > 0;
    }

    /**
     * Besides the check, this loads the recipe's swishingTime into both maxima, its swishCount
     * into maxSwishCount and inputFluid from the input's tags. The lava tag is tested first, so a
     * stack in both tags gets 1.
     */
    private boolean hasRecipe() {
        Optional<RecipeHolder<SwisherRecipe>> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) {
            return false;
        }

        this.maxSwishingRightProgress = recipe.get().value().swishingTime();
        this.maxSwishingLeftProgress = recipe.get().value().swishingTime();
        this.maxSwishCount = recipe.get().value().swishCount();
        ItemStack outputStack = recipe.get().value().getResultItem(null);
        ItemStack outputStack2 = recipe.get().value().getResultItem2(null);
        ItemStack inputStack = inventory.getStackInSlot(0);
        this.inputFluid = inputStack.is(BurningTags.Items.SWISHING_INPUT_LAVA) ? 1 : inputStack.is(BurningTags.Items.SWISHING_INPUT_COPPER) ? 2 : 0;

        // Both results must fit; an empty second result always fits.
        return outputCanRecieveItem(OUTPUT_SLOT1, outputStack) && outputCanRecieveItem(OUTPUT_SLOT2, outputStack2);
    }

    private Optional<RecipeHolder<SwisherRecipe>> getCurrentRecipe() {
        return this.level.getRecipeManager()
                .getRecipeFor(BurningRecipes.SWISHER_RECIPE_TYPE.get(),
                        new SwisherRecipeInput(inventory.getStackInSlot(BASE_INPUT_SLOT)), level);
    }

    private boolean outputCanRecieveItem(int slot, ItemStack consideredOutputStack) {
        ItemStack outputStack = inventory.getStackInSlot(slot);
        // The limit comes from the slot's stack, or from the result when the slot is empty.
        // Example: 60 of an item that stacks to 64 plus a result of 4 gives 64 ≤ 64 and is
        // accepted, while a result of 5 is refused. An empty result has count 0 and passes both
        // tests.
        int maxCount = outputStack.isEmpty() ? consideredOutputStack.getMaxStackSize()
                : outputStack.getMaxStackSize();
        boolean canStack = outputStack.getCount() + consideredOutputStack.getCount() <= maxCount;
        boolean isValid = consideredOutputStack.isEmpty() || outputStack.isEmpty() || outputStack.is(consideredOutputStack.getItem());
        return canStack && isValid;
    }

    private boolean isOutputSlotEmptyOrUnfull(int slot) {
        ItemStack outputStack1 = inventory.getStackInSlot(slot);
        // Looser than outputCanRecieveItem: any slot below its stack size passes, and the exact
        // fit is already checked in hasRecipe.
        return outputStack1.isEmpty() || outputStack1.getCount() < outputStack1.getMaxStackSize();
    }

    private void increaseSwishingProgress() {
        // Right progress climbs first, then left, then one more tick counts the swish and zeroes
        // both. With a swishingTime of 100, a swish takes 100 + 100 + 1 = 201 ticks, so a swish
        // count of 4 finishes after 804 ticks.
        if(swishingLeftProgress >= maxSwishingLeftProgress){
            swishCount++;
            resetProgress();
        } else if(swishingRightProgress >= maxSwishingRightProgress) {
            swishingLeftProgress++;
        } else
            swishingRightProgress++;
    }

    private boolean swishingFinished() {
        return swishCount >= maxSwishCount;
    }

    /**
     * Also restores the default maxima; during a cycle, hasRecipe puts the recipe's values back on
     * the next tick before they are compared.
     */
    private void resetProgress() {
        swishingRightProgress = 0;
        maxSwishingRightProgress = DEFAULT_MAX_R_PROGRESS;
        swishingLeftProgress = 0;
        maxSwishingLeftProgress = DEFAULT_MAX_L_PROGRESS;
    }

    /**
     * Ends the whole cycle. It runs after a craft and whenever the recipe or output-space check
     * fails.
     */
    private void resetCount() {
        resetProgress();
        swishCount = 0;
        maxSwishCount = DEFAULT_MAX_S_COUNT;
        inputFluid = 0;
    }

    private void craftOutput() {
        Optional<RecipeHolder<SwisherRecipe>> recipe = getCurrentRecipe();
        // Looked up again rather than cached, so the result matches the input in the slot at this
        // moment; the get() relies on hasRecipe having just succeeded in the same tick. Copies, as
        // assemble and assemble2 give: an inserted stack becomes the slot's own, which later crafts
        // grow.
        ItemStack outputStack = recipe.get().value().getResultItem(null).copy();
        ItemStack outputStack2 = recipe.get().value().getResultItem2(null).copy();

        // Slot 1 always receives the first result, and slot 2 is skipped when the recipe has no
        // second result.
        inventory.insertItem(OUTPUT_SLOT1, outputStack, false);
        if(!outputStack2.isEmpty()){
            inventory.insertItem(OUTPUT_SLOT2,outputStack2, false);
        }
        // Only one input item is used per cycle, whatever the stack size.
        inventory.extractItem(BASE_INPUT_SLOT, 1, false);
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        // Sends the update tag below to the client when sendBlockUpdated fires.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The full save data, inventory included, is the payload that syncs the client.
        return saveWithoutMetadata(registries);
    }
}
