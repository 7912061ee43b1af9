// Stand-in player (not part of the game): a player placing, feeding, reading and breaking the reinforcer and the swisher, as calls the game would make, printing what came of them.
package net.neoforged.fml.play;

import com.renrafen.burning_void.init.*;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.*;

public final class MachinePlay {
    private static final int INPUT = 36;
    private static final int OUTPUT = 38;

    public static void run(MinecraftServer server) {
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(server, level, "Dev");
        player.setPos(400.5, 101, 2.5);
        level.addFreshEntity(player);

        BlockPos reinforcer = place(level, player, BurningItems.REINFORCER.get(), new BlockPos(400, 99, 0));
        AbstractContainerMenu menu = open(level, player, reinforcer);
        feed(player, menu, new ItemStack(Items.NETHERITE_INGOT, 2), new ItemStack(BurningItems.REFINED_DEEPSLATE.get(), 2));
        int ticks = tickUntil(server, () -> menu.getSlot(OUTPUT).getItem().getCount() == 1);
        System.out.println("[play] reinforcer, netherite ingot + refined deepslate: " + menu.getSlot(OUTPUT).getItem() + " after " + ticks
                + " ticks, inputs left " + menu.getSlot(INPUT).getItem() + " and " + menu.getSlot(INPUT + 1).getItem());
        ticks = tickUntil(server, () -> menu.getSlot(OUTPUT).getItem().getCount() == 2);
        ItemStack result = server.getRecipeManager().getAllRecipesFor(BurningRecipes.REINFORCER_RECIPE_TYPE.get()).stream()
                .map(holder -> holder.value().getResultItem(null)).filter(stack -> stack.is(BurningItems.REINFORCED_NETHERITE_INGOT.get())).findFirst().orElseThrow();
        System.out.println("[play] reinforcer, second craft after " + ticks + " more ticks: output slot " + menu.getSlot(OUTPUT).getItem()
                + ", the recipe's result still " + result + "; lit after: " + lit(level, reinforcer));
        menu.quickMoveStack(player, OUTPUT);

        ItemStack niobium = new ItemStack(BurningItems.NIOBIUM_POWDER.get());
        System.out.println("[play] reinforcer, niobium powder into the second slot: menu slot takes it " + menu.getSlot(INPUT + 1).mayPlace(niobium)
                + ", shift-click puts it into the " + (feed(player, menu, niobium).getSlot(INPUT).hasItem() ? "first" : "second") + " slot");
        feed(player, menu, new ItemStack(BurningItems.ALUMINA_POWDER.get()));
        boolean[] litWhileWorking = new boolean[1];
        ticks = tickUntil(server, () -> (litWhileWorking[0] |= lit(level, reinforcer)) && menu.getSlot(OUTPUT).hasItem());
        System.out.println("[play] reinforcer, niobium + alumina powder: " + menu.getSlot(OUTPUT).getItem() + " after " + ticks
                + " ticks; lit while working " + litWhileWorking[0] + ", after " + lit(level, reinforcer));
        menu.quickMoveStack(player, OUTPUT);

        feed(player, menu, new ItemStack(BurningItems.NIOBIUM_POWDER.get()), new ItemStack(BurningItems.SILICON_CARBIDE_POWDER.get()));
        for (int i = 0; i < 300; i++)
            server.tickServer();
        System.out.println("[play] reinforcer, niobium + silicon carbide powder (no recipe) after 300 ticks: output " + menu.getSlot(OUTPUT).getItem()
                + ", inputs " + menu.getSlot(INPUT).getItem() + " and " + menu.getSlot(INPUT + 1).getItem() + ", lit " + lit(level, reinforcer));
        menu.quickMoveStack(player, INPUT);
        menu.quickMoveStack(player, INPUT + 1);

        feed(player, menu, new ItemStack(Items.NETHERITE_INGOT), new ItemStack(BurningItems.REFINED_DEEPSLATE.get()));
        for (int i = 0; i < 120; i++)
            server.tickServer();
        render("reinforcer after 120 ticks");
        CompoundTag saved = level.getBlockEntity(reinforcer).saveWithoutMetadata(server.registryAccess());
        level.removeBlock(reinforcer, false);
        List<String> drops = new ArrayList<>();
        for (Entity entity : level.getAllEntities())
            if (entity instanceof ItemEntity item && item.blockPosition().equals(reinforcer))
                drops.add(item.getItem().toString());
        System.out.println("[play] reinforcer saved after 120 ticks, then broken: drops " + drops + ", menu still valid " + menu.stillValid(player));
        place(level, player, BurningItems.REINFORCER.get(), new BlockPos(400, 99, 0));
        level.getBlockEntity(reinforcer).loadWithComponents(saved, server.registryAccess());
        AbstractContainerMenu loaded = open(level, player, reinforcer);
        System.out.println("[play] reinforcer placed again and loaded: holds " + loaded.getSlot(INPUT).getItem() + " and " + loaded.getSlot(INPUT + 1).getItem()
                + ", same saved data " + saved.equals(level.getBlockEntity(reinforcer).saveWithoutMetadata(server.registryAccess()))
                + ", finishes after " + tickUntil(server, () -> loaded.getSlot(OUTPUT).hasItem()) + " more ticks with " + loaded.getSlot(OUTPUT).getItem());

        BlockPos swisher = place(level, player, BurningItems.SWISHER.get(), new BlockPos(403, 99, 0));
        AbstractContainerMenu swisherMenu = open(level, player, swisher);
        feed(player, swisherMenu, new ItemStack(Items.LAVA_BUCKET));
        for (int i = 0; i < 75; i++)
            server.tickServer();
        render("swisher after 75 ticks on lava");
        boolean litAt75 = lit(level, swisher);
        ticks = 75 + tickUntil(server, () -> swisherMenu.getSlot(INPUT + 1).hasItem());
        System.out.println("[play] swisher, lava bucket: " + swisherMenu.getSlot(INPUT + 1).getItem() + " after " + ticks + " ticks, input left "
                + swisherMenu.getSlot(INPUT).getItem() + "; lit at tick 75 " + litAt75 + ", after " + lit(level, swisher));
        feed(player, swisherMenu, new ItemStack(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET.get()));
        swisherMenu.quickMoveStack(player, INPUT + 1);
        ticks = tickUntil(server, () -> swisherMenu.getSlot(INPUT + 2).hasItem());
        System.out.println("[play] swisher, liquid copper niomina bucket: " + swisherMenu.getSlot(INPUT + 1).getItem() + " and "
                + swisherMenu.getSlot(INPUT + 2).getItem() + " after " + ticks + " ticks");
    }

    /**
     * The player, holding the block's item, uses it on the top of a stone at the given position.
     */
    private static BlockPos place(ServerLevel level, ServerPlayer player, Item item, BlockPos ground) {
        level.setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        item.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(ground.getX() + 0.5, ground.getY() + 1, ground.getZ() + 0.5), Direction.UP, ground, false)));
        return ground.above();
    }

    /**
     * The player uses the block with an empty hand and gets its menu.
     */
    private static AbstractContainerMenu open(ServerLevel level, ServerPlayer player, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ()), Direction.NORTH, pos, false));
        return player.containerMenu;
    }

    /**
     * Each stack goes into the hotbar's first slot and is shift-clicked into the machine.
     */
    private static AbstractContainerMenu feed(ServerPlayer player, AbstractContainerMenu menu, ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            player.getInventory().setItem(0, stack);
            menu.quickMoveStack(player, 27);
        }
        return menu;
    }

    private static int tickUntil(MinecraftServer server, BooleanSupplier done) {
        int ticks = 0;
        while (!done.getAsBoolean() && ticks < 2000) {
            server.tickServer();
            ticks++;
        }
        return ticks;
    }

    private static boolean lit(ServerLevel level, BlockPos pos) {
        return level.getBlockState(pos).getValue(BlockStateProperties.LIT);
    }

    /**
     * In a client run, prints what the open screen draws from the data the server sent it.
     */
    private static void render(String what) {
        if (Minecraft.getInstance() == null || !(Minecraft.getInstance().screen instanceof AbstractContainerScreen<?> screen))
            return;
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        List<String> drawn = graphics.blits().stream().skip(1).map(blit -> blit.width() + "x" + blit.height() + " from " + blit.u() + "," + blit.v()).toList();
        System.out.println("[play] client: " + screen.getClass().getSimpleName() + " for the " + what + " draws its background and " + drawn);
    }
}
