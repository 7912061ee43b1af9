// Stand-in player (not part of the game): players standing in the burning void with and without void armor, as calls the game would make, printing what came of them.
package net.neoforged.fml.play;

import com.renrafen.burning_void.init.BurningItems;
import com.renrafen.burning_void.worldgen.BurningDimensions;

import java.util.*;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;

public final class VoidPlay {
    private static final int TICKS = 40;

    public static void run(MinecraftServer server) {
        ServerLevel burning = server.getLevel(BurningDimensions.BURNING_VOID_LEVEL_KEY);
        if (burning == null) {
            System.out.println("[play] void: no burning void level (no data/burning_void/dimension/the_burning_void.json on the classpath)");
            return;
        }
        Map<String, ServerPlayer> players = new LinkedHashMap<>();
        players.put("survival, burning void, no void armor", join(burning, GameType.SURVIVAL));
        ServerPlayer two = join(burning, GameType.SURVIVAL);
        two.setItemSlot(EquipmentSlot.HEAD, new ItemStack(BurningItems.VOID_HELMET.get()));
        two.setItemSlot(EquipmentSlot.FEET, new ItemStack(BurningItems.VOID_BOOTS.get()));
        players.put("survival, burning void, void helmet and boots", two);
        ServerPlayer four = join(burning, GameType.SURVIVAL);
        four.setItemSlot(EquipmentSlot.HEAD, new ItemStack(BurningItems.VOID_HELMET.get()));
        four.setItemSlot(EquipmentSlot.CHEST, new ItemStack(BurningItems.VOID_CHESTPLATE.get()));
        four.setItemSlot(EquipmentSlot.LEGS, new ItemStack(BurningItems.VOID_LEGGINGS.get()));
        four.setItemSlot(EquipmentSlot.FEET, new ItemStack(BurningItems.VOID_BOOTS.get()));
        players.put("survival, burning void, all four void pieces", four);
        players.put("creative, burning void, no armor", join(burning, GameType.CREATIVE));
        players.put("survival, overworld, no armor", join(server.overworld(), GameType.SURVIVAL));

        // The first player carries two iron pickaxes (of the destroyed_in_burning_void tag): a
        // plain one (250) and one given max_damage 6000, worn near its end so it breaks in the run.
        ServerPlayer carrier = players.values().iterator().next();
        ItemStack plain = new ItemStack(Items.IRON_PICKAXE);
        ItemStack tough = new ItemStack(Items.IRON_PICKAXE);
        tough.set(DataComponents.MAX_DAMAGE, 6000);
        tough.setDamageValue(5980);
        carrier.getInventory().add(plain);
        carrier.getInventory().add(tough);

        StringBuilder wear = new StringBuilder();
        int brokeAt = -1;
        for (int tick = 1; tick <= TICKS; tick++) {
            server.tickServer();
            if (tick <= 3)
                wear.append(tough.getDamageValue()).append(", ");
            if (brokeAt < 0 && tough.isEmpty())
                brokeAt = tick;
        }
        players.forEach((name, player) -> System.out.println("[play] void: " + name + ": health 20.0 -> " + player.getHealth()
                + " over " + TICKS + " ticks, " + (20.0F - player.getHealth()) * 20 / TICKS + " a second"));
        System.out.println("[play] void: iron pickaxe with max damage 6000, worn to 5980: damage " + wear + "... broke at tick " + brokeAt
                + " (" + carrier.getInventory().items.stream().filter(s -> s.is(Items.IRON_PICKAXE)).count() + " iron pickaxe left)");
        System.out.println("[play] void: iron pickaxe with max damage " + plain.getMaxDamage() + ": damage " + plain.getDamageValue() + " after " + TICKS + " ticks");
        players.values().forEach(ServerPlayer::discard);
    }

    private static ServerPlayer join(ServerLevel level, GameType mode) {
        ServerPlayer player = new ServerPlayer(level.getServer(), level, "Void" + level.players().size());
        player.setPos(0, 100, 0);
        player.setGameMode(mode);
        level.addFreshEntity(player);
        return player;
    }
}
