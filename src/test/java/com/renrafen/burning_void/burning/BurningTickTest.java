/*
 * Starts a fresh server for each test, places players in the burning void and ticks the server to
 * check the periodic burn. The checks cover who loses health in each game mode, how void armour
 * lessens each hit, and which tools wear down. Hits follow the static counter
 * BurningWatcher.serverCount. That counter is not reset between servers, so the timing test reads
 * it first and derives from it how many ticks to run. Ticking only the overworld leaves the
 * counter where it was.
 */
package com.renrafen.burning_void.burning;

import com.renrafen.burning_void.*;
import com.renrafen.burning_void.init.BurningItems;
import com.renrafen.burning_void.worldgen.BurningDimensions;

import java.nio.file.Path;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class BurningTickTest {
    @TempDir
    Path world;

    /**
     * Every player joins at (0, 100, 0) of the given level, so several players share one spot.
     */
    private static ServerPlayer join(ServerLevel level, GameType mode) {
        ServerPlayer player = TestGame.join(level, 0, 100, 0);
        player.setGameMode(mode);
        return player;
    }

    /**
     * A maximum damage of 6000 leaves room for forty ticks of wear, and later for a break on a
     * single tick.
     */
    private static ItemStack lasting(Item item) {
        ItemStack stack = new ItemStack(item);
        stack.set(DataComponents.MAX_DAMAGE, 6000);
        return stack;
    }

    /**
     * The timing test expects each call to raise serverCount by exactly one.
     */
    private static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++)
            server.tickServer();
    }

    @Test
    void voidArmorLessensTheBurnAndOnlyTaggedItemsOfTheMainListWearInFiveMinutes() {
        MinecraftServer server = TestGame.startServer(world);
        ServerLevel burning = server.getLevel(BurningDimensions.BURNING_VOID_LEVEL_KEY);
        ServerPlayer bare = join(burning, GameType.SURVIVAL);
        ServerPlayer two = join(burning, GameType.SURVIVAL);
        two.setItemSlot(EquipmentSlot.CHEST, new ItemStack(BurningItems.VOID_CHESTPLATE.get()));
        two.setItemSlot(EquipmentSlot.LEGS, new ItemStack(BurningItems.VOID_LEGGINGS.get()));
        ServerPlayer four = join(burning, GameType.SURVIVAL);
        four.setItemSlot(EquipmentSlot.HEAD, new ItemStack(BurningItems.VOID_HELMET.get()));
        four.setItemSlot(EquipmentSlot.CHEST, new ItemStack(BurningItems.VOID_CHESTPLATE.get()));
        four.setItemSlot(EquipmentSlot.LEGS, new ItemStack(BurningItems.VOID_LEGGINGS.get()));
        four.setItemSlot(EquipmentSlot.FEET, new ItemStack(BurningItems.VOID_BOOTS.get()));
        ServerPlayer creative = join(burning, GameType.CREATIVE);
        ServerPlayer spectator = join(burning, GameType.SPECTATOR);
        ServerPlayer adventurer = join(burning, GameType.ADVENTURE);
        ServerPlayer overworld = join(server.overworld(), GameType.SURVIVAL);
        ItemStack lasting = lasting(Items.IRON_PICKAXE);
        ItemStack weak = new ItemStack(Items.IRON_PICKAXE);
        weak.set(DataComponents.MAX_DAMAGE, 300);
        ItemStack untagged = lasting(Items.NETHERITE_PICKAXE);
        ItemStack offhand = lasting(Items.IRON_PICKAXE);
        bare.getInventory().add(lasting);
        bare.getInventory().add(weak);
        bare.getInventory().add(untagged);
        bare.setItemSlot(EquipmentSlot.OFFHAND, offhand);

        // Forty ticks hold two hits wherever the shared counter stands.
        tick(server, 40);
        // Two hits of 4 take 20 down to 12. Two void pieces halve each hit to 2, giving 16, and
        // four pieces stop it. Creative and spectator are untouched, adventure burns, and the
        // overworld player is outside the dimension.
        assertEquals(12.0F, bare.getHealth());
        assertEquals(16.0F, two.getHealth());
        assertEquals(20.0F, four.getHealth());
        assertEquals(20.0F, creative.getHealth());
        assertEquals(20.0F, spectator.getHealth());
        assertEquals(12.0F, adventurer.getHealth());
        assertEquals(20.0F, overworld.getHealth());
        // Wear spreads the full durability over 6000 ticks: at 6000 that is one point per tick, 40
        // in all; at 300 it is one point per 20 ticks, so 2. The untagged netherite pickaxe and
        // the offhand one, which is outside the main list, don't wear.
        assertEquals(40, lasting.getDamageValue());
        assertEquals(2, weak.getDamageValue());
        assertEquals(0, untagged.getDamageValue());
        assertEquals(0, offhand.getDamageValue());

        // One point short of 6000, so the next tick's wear breaks it. The stack empties and only
        // the weak pickaxe remains in the main list.
        lasting.setDamageValue(5999);
        tick(server, 1);
        assertTrue(lasting.isEmpty());
        assertEquals(1, bare.getInventory().items.stream().filter(stack -> stack.is(Items.IRON_PICKAXE)).count());
    }

    @Test
    void theBurnLandsOnEveryTwentiethBurningTickOnly() {
        MinecraftServer server = TestGame.startServer(world);
        ServerPlayer player = join(server.getLevel(BurningDimensions.BURNING_VOID_LEVEL_KEY), GameType.SURVIVAL);
        int before = BurningWatcher.serverCount;
        // Ticking only the overworld level twenty times must move neither the counter nor the
        // player's health.
        for (int i = 0; i < 20; i++)
            server.overworld().tick();
        assertEquals(before, BurningWatcher.serverCount);
        assertEquals(20.0F, player.getHealth());

        // For example, with before = 7 this gives 13: the counter reaches 20 with no hit, and the
        // next tick lands one.
        int untilHit = Math.floorMod(-before, 20);
        tick(server, untilHit);
        assertEquals(20.0F, player.getHealth());
        tick(server, 1);
        // A single hit of 4 takes the bare player from 20 to 16.
        assertEquals(16.0F, player.getHealth());
        // The following 19 ticks stay short of the next multiple of 20, so no further hit lands.
        tick(server, 19);
        assertEquals(16.0F, player.getHealth());
    }
}
