/*
 * Runs the reinforcer and the swisher end to end on a fresh server for each test. The tests check
 * craft times to the tick, an input pair with no recipe, a slot refusing an item, outputs
 * stacking, items dropped when the block breaks, a save and load in the middle of a craft, and the
 * client screens drawing progress. Slots are read through the player's open menu. Recipe results
 * are read again from the recipe manager to check that crafting never grows the recipe's own
 * result stack.
 */
package com.renrafen.burning_void.machines;

import com.renrafen.burning_void.TestGame;
import com.renrafen.burning_void.block.*;
import com.renrafen.burning_void.gui.*;
import com.renrafen.burning_void.init.*;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A player places a machine, opens it with an empty hand and shift-clicks items from the hotbar
 * into it; the server ticks it. Menu slots 36..38 are the machine's.
 */
class MachinesTest {
    /**
     * The player stands at z 2.5, two blocks south of this spot, facing its north face.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private MinecraftServer server;
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void start(@TempDir Path world) {
        server = TestGame.startServer(world);
        level = server.overworld();
        player = TestGame.join(level, 0.5, 64, 2.5);
    }

    /**
     * Places the block's default state and uses it with an empty hand through a hit on its north
     * face; the menu returned is whatever the player has open afterwards.
     */
    private AbstractContainerMenu open(Block block) {
        level.setBlockAndUpdate(POS, block.defaultBlockState());
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(new Vec3(0.5, 64.5, 0), Direction.NORTH, POS, false));
        return player.containerMenu;
    }

    /**
     * Each item goes into hotbar slot 0 and is shift-clicked from menu slot 27, which is that
     * hotbar slot here, because slots 0..26 are the main inventory. The next item overwrites
     * whatever did not move.
     */
    private void feed(Item... items) {
        for (Item item : items) {
            player.getInventory().setItem(0, new ItemStack(item));
            player.containerMenu.quickMoveStack(player, 27);
        }
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            server.tickServer();
    }

    /**
     * Also asserts that emitted light follows LIT, 13 when lit and 0 when not, then returns LIT.
     */
    private boolean lit() {
        BlockState state = level.getBlockState(POS);
        assertEquals(state.getValue(BlockStateProperties.LIT) ? 13 : 0, state.getLightEmission());
        return state.getValue(BlockStateProperties.LIT);
    }

    private ItemStack item(int slot) {
        return player.containerMenu.getSlot(slot).getItem();
    }

    /**
     * Returns the result stack of the first recipe of this type that makes the item; getResultItem
     * is called with null registries.
     */
    private <I extends RecipeInput, T extends Recipe<I>> ItemStack result(RecipeType<T> type, Item item) {
        return server.getRecipeManager().getAllRecipesFor(type).stream().map(holder -> holder.value().getResultItem(null))
                .filter(stack -> stack.is(item)).findFirst().orElseThrow();
    }

    @Test
    void reinforcerMakesReinforcedNetheriteIn210TicksAndTheRecipeKeepsItsResult() {
        open(BurningBlocks.REINFORCER.get());
        // Both netherite ingots stack in slot 36, and the refined deepslate goes to slot 37.
        feed(Items.NETHERITE_INGOT, Items.NETHERITE_INGOT, BurningItems.REFINED_DEEPSLATE.get(), BurningItems.REFINED_DEEPSLATE.get());
        assertEquals(2, item(36).getCount());
        tick(1);
        assertTrue(lit());
        // After 1 + 208 = 209 ticks there is still no output; tick 210 brings it.
        tick(208);
        assertTrue(item(38).isEmpty());
        tick(1);
        assertTrue(item(38).is(BurningItems.REINFORCED_NETHERITE_INGOT.get()));
        // One of each input is used up for one ingot.
        assertEquals(List.of(1, 1, 1), List.of(item(36).getCount(), item(37).getCount(), item(38).getCount()));

        // The second run uses the last inputs, so the block is unlit afterwards while the recipe's
        // result stays at a count of 1.
        tick(210);
        assertEquals(2, item(38).getCount());
        assertEquals(1, result(BurningRecipes.REINFORCER_RECIPE_TYPE.get(), BurningItems.REINFORCED_NETHERITE_INGOT.get()).getCount());
        assertFalse(lit());
    }

    @Test
    void niobiumAndAluminaGiveANiominaIngotIn260Ticks() {
        open(BurningBlocks.REINFORCER.get());
        feed(BurningItems.NIOBIUM_POWDER.get(), BurningItems.ALUMINA_POWDER.get());
        tick(259);
        assertTrue(item(38).isEmpty());
        tick(1);
        assertTrue(item(38).is(BurningItems.NIOMINA_INGOT.get()));
    }

    @Test
    void aPairWithNoRecipeDoesNothing() {
        open(BurningBlocks.REINFORCER.get());
        // With no recipe for this pair, nothing is made in 300 ticks, the reinforcing slot keeps
        // its item and the block never lights.
        feed(BurningItems.NIOBIUM_POWDER.get(), BurningItems.SILICON_CARBIDE_POWDER.get());
        tick(300);
        assertTrue(item(38).isEmpty());
        assertEquals(1, item(37).getCount());
        assertFalse(lit());
    }

    @Test
    void theReinforcingSlotRefusesABasePowder() {
        open(BurningBlocks.REINFORCER.get());
        ItemStack niobium = new ItemStack(BurningItems.NIOBIUM_POWDER.get());
        // Slot 37 refuses niobium through mayPlace, and the handler returns the very same stack,
        // so nothing is inserted; shift-clicked niobium therefore stacks in slot 36.
        assertFalse(player.containerMenu.getSlot(37).mayPlace(niobium));
        ReinforcerBlockEntity reinforcer = (ReinforcerBlockEntity) level.getBlockEntity(POS);
        assertSame(niobium, reinforcer.inventory.insertItem(1, niobium, false));
        feed(BurningItems.NIOBIUM_POWDER.get(), BurningItems.NIOBIUM_POWDER.get());
        assertEquals(2, item(36).getCount());
        assertTrue(item(37).isEmpty());
    }

    @Test
    void aSwisherTurnsLavaIntoOlivineAndCopperIntoMolybdenumAndRhenium() {
        open(BurningBlocks.SWISHER.get());
        feed(Items.LAVA_BUCKET);
        // The block is lit for the first 403 ticks; on tick 404 olivine appears, the bucket is
        // gone and the light goes out.
        tick(403);
        assertTrue(lit());
        assertTrue(item(37).isEmpty());
        tick(1);
        assertTrue(item(37).is(BurningItems.OLIVINE_INGOT.get()));
        assertTrue(item(36).isEmpty());
        assertFalse(lit());

        feed(Items.LAVA_BUCKET);
        tick(404);
        assertEquals(2, item(37).getCount());
        assertEquals(1, result(BurningRecipes.SWISHER_RECIPE_TYPE.get(), BurningItems.OLIVINE_INGOT.get()).getCount());

        // Shift-clicks the olivine out, so the copper recipe's outputs start from empty slots.
        player.containerMenu.quickMoveStack(player, 37);
        feed(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET.get());
        // The copper recipe takes 808 ticks and fills both output slots.
        tick(807);
        assertTrue(item(37).isEmpty());
        tick(1);
        assertTrue(item(37).is(BurningItems.MOLYBDENUM_INGOT.get()));
        assertTrue(item(38).is(BurningItems.RHENIUM_POWDER.get()));

        // A full second slot leaves a recipe with one result be
        player.containerMenu.quickMoveStack(player, 37);
        // Slot 38 now holds 64 rhenium, a full stack, yet a lava run with its single result still
        // yields olivine in slot 37.
        item(38).setCount(64);
        feed(Items.LAVA_BUCKET);
        tick(404);
        assertTrue(item(37).is(BurningItems.OLIVINE_INGOT.get()));
    }

    @Test
    void breakingAFilledMachineDropsItsItems() {
        AbstractContainerMenu menu = open(BurningBlocks.SWISHER.get());
        feed(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET.get());
        // Removing the block must drop exactly the fed bucket as one item entity, and the open
        // menu must stop being valid.
        level.removeBlock(POS, false);
        List<Item> drops = new ArrayList<>();
        for (Entity entity : level.getAllEntities())
            if (entity instanceof ItemEntity item)
                drops.add(item.getItem().getItem());
        assertEquals(List.of(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET.get()), drops);
        assertFalse(menu.stillValid(player));
    }

    @Test
    void aMachineSavedMidCraftLoadsWithItsItemsAndProgress() {
        open(BurningBlocks.REINFORCER.get());
        feed(Items.NETHERITE_INGOT, BurningItems.REFINED_DEEPSLATE.get());
        tick(120);
        // The save is taken 120 ticks into the 210-tick craft; the block is then replaced by air.
        CompoundTag saved = level.getBlockEntity(POS).saveWithoutMetadata(server.registryAccess());
        level.setBlockAndUpdate(POS, Blocks.AIR.defaultBlockState());

        open(BurningBlocks.REINFORCER.get());
        // A fresh reinforcer loads the saved tag, getting back its inputs and its progress.
        level.getBlockEntity(POS).loadWithComponents(saved, server.registryAccess());
        assertTrue(item(36).is(Items.NETHERITE_INGOT));
        assertTrue(item(37).is(BurningItems.REFINED_DEEPSLATE.get()));
        // 120 of 210 ticks were done: melting 100 and reinforcing 20; 30, the pause of 10 and 50
        // are left.
        tick(89);
        assertTrue(item(38).isEmpty());
        tick(1);
        assertTrue(item(38).is(BurningItems.REINFORCED_NETHERITE_INGOT.get()));
    }

    @Test
    void theClientScreenDrawsTheServersProgress() {
        AbstractContainerMenu menu = open(BurningBlocks.REINFORCER.get());
        feed(Items.NETHERITE_INGOT, BurningItems.REFINED_DEEPSLATE.get());
        tick(50);
        AbstractContainerScreen<?> screen = assertInstanceOf(ReinforcerScreen.class, Minecraft.getInstance().screen);
        // The screen has a client-side menu of its own, so the progress it draws must have come
        // from the server.
        assertNotSame(menu, screen.getMenu());
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        // Half of the 14-pixel melting bar, none of the reinforcing arrow.
        assertEquals(List.of(7, 0), graphics.blits().stream().skip(1).map(blit -> blit.width() == 14 ? blit.height() : blit.width()).toList());

        open(BurningBlocks.SWISHER.get());
        feed(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET.get());
        tick(1);
        graphics = new GuiGraphics();
        assertInstanceOf(SwisherScreen.class, Minecraft.getInstance().screen).render(graphics, 0, 0, 0);
        GuiGraphics.Blit icon = graphics.blits().getLast();
        // After one tick of the copper recipe, the last blit must be 16 wide and read from v 32 of
        // its texture.
        assertEquals(List.of(16, 32), List.of(icon.width(), icon.v()));
    }
}
