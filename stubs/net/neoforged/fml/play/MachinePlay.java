// Stand-in player (not part of the game): a player placing, feeding, breaking and reloading the reinforcer and the swisher.
package net.neoforged.fml.play;

import static com.renrafen.burning_void.init.BurningItems.*;
import static net.neoforged.fml.play.Play.*;

import com.renrafen.burning_void.block.ReinforcerBlock;
import com.renrafen.burning_void.init.BurningRecipes;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;

public final class MachinePlay {
    private static final int INPUT = 36;
    private static final int OUTPUT = 38;

    public static void run(MinecraftServer server) {
        ServerLevel level = server.overworld();
        ServerPlayer player = join(level);
        BlockPos pos = new BlockPos(400, 100, 0);
        AbstractContainerMenu menu = place(player, REINFORCER.get(), pos);
        say("reinforcer: its second slot takes niobium powder " + menu.getSlot(INPUT + 1).mayPlace(new ItemStack(NIOBIUM_POWDER.get())));
        // The last craft's output stays in its slot for a second craft
        for (Item[] pair : new Item[][] {{NIOBIUM_POWDER.get(), SILICON_CARBIDE_POWDER.get()}, {NIOBIUM_POWDER.get(), ALUMINA_POWDER.get()}, {Items.NETHERITE_INGOT, REFINED_DEEPSLATE.get()}}) {
            for (int slot = INPUT; slot <= OUTPUT; slot++)
                menu.quickMoveStack(player, slot);
            feed(player, menu, pair);
            say("reinforcer: " + tick(server, 300, () -> menu.getSlot(OUTPUT).hasItem()) + " ticks on " + Arrays.toString(pair) + ": " + slots(menu));
        }
        feed(player, menu, Items.NETHERITE_INGOT, REFINED_DEEPSLATE.get());
        tick(server, 120, () -> false);
        render();
        CompoundTag saved = level.getBlockEntity(pos).saveWithoutMetadata(server.registryAccess());
        boolean lit = level.getBlockState(pos).getValue(ReinforcerBlock.LIT);
        level.removeBlock(pos, false);
        List<ItemStack> drops = new ArrayList<>();
        for (var entity : level.getAllEntities())
            if (entity instanceof ItemEntity item)
                drops.add(item.getItem());
        say("reinforcer 120 ticks into a second craft: lit " + lit + "; saved and broken, it drops " + drops);
        AbstractContainerMenu loaded = place(player, REINFORCER.get(), pos);
        level.getBlockEntity(pos).loadWithComponents(saved, server.registryAccess());
        say("reinforcer placed again and loaded: same data " + saved.equals(level.getBlockEntity(pos).saveWithoutMetadata(server.registryAccess())) + "; "
                + tick(server, 300, () -> loaded.getSlot(OUTPUT).getItem().getCount() == 2) + " more ticks: " + slots(loaded) + ", lit "
                + level.getBlockState(pos).getValue(ReinforcerBlock.LIT) + "; its recipes still yield " + server.getRecipeManager()
                        .getAllRecipesFor(BurningRecipes.REINFORCER_RECIPE_TYPE.get()).stream().map(holder -> holder.value().getResultItem(null)).toList());

        AbstractContainerMenu swisher = place(player, SWISHER.get(), new BlockPos(403, 100, 0));
        for (Item bucket : List.of(Items.LAVA_BUCKET, LIQUID_COPPER_NIOMINA_BUCKET.get(), Items.LAVA_BUCKET)) {
            swisher.quickMoveStack(player, INPUT + 1);
            feed(player, swisher, bucket);
            say("swisher: " + tick(server, 1000, () -> swisher.getSlot(INPUT + 1).hasItem()) + " ticks on " + bucket + ": " + slots(swisher));
        }
    }

    // The player uses the machine's item on a stone below pos, then the machine with the emptied hand
    private static AbstractContainerMenu place(ServerPlayer player, Item item, BlockPos pos) {
        BlockPos ground = pos.offset(0, -1, 0);
        player.level().setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
        useOn(player, new ItemStack(item), ground);
        player.level().getBlockState(pos).useWithoutItem(player.level(), player, hit(pos));
        return player.containerMenu;
    }

    // Each item goes into the hotbar's first slot and is shift-clicked into the machine
    private static void feed(ServerPlayer player, AbstractContainerMenu menu, Item... items) {
        for (Item item : items) {
            player.getInventory().setItem(0, new ItemStack(item));
            menu.quickMoveStack(player, 27);
        }
    }

    private static List<ItemStack> slots(AbstractContainerMenu menu) {
        return menu.slots.subList(INPUT, OUTPUT + 1).stream().map(Slot::getItem).toList();
    }

    // In a client run, the sizes of what the open screen draws from the data the server sent it
    private static void render() {
        if (Minecraft.getInstance() != null && Minecraft.getInstance().screen instanceof AbstractContainerScreen<?> screen) {
            GuiGraphics graphics = new GuiGraphics();
            screen.render(graphics, 0, 0, 0);
            say("client: " + screen.getClass().getSimpleName() + " draws " + graphics.blits().stream().map(blit -> blit.width() + "x" + blit.height()).toList());
        }
    }
}
