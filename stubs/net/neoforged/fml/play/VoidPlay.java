// Stand-in player (not part of the game): players in the burning void with and without void armor.
package net.neoforged.fml.play;

import static com.renrafen.burning_void.init.BurningItems.*;
import static net.neoforged.fml.play.Play.*;

import com.renrafen.burning_void.worldgen.BurningDimensions;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;

public final class VoidPlay {
    public static void run(MinecraftServer server) {
        ServerLevel burning = server.getLevel(BurningDimensions.BURNING_VOID_LEVEL_KEY);
        List<ServerPlayer> players = List.of(suit(burning, GameType.SURVIVAL), suit(burning, GameType.SURVIVAL, VOID_BOOTS.get(), VOID_LEGGINGS.get()),
                suit(burning, GameType.SURVIVAL, VOID_BOOTS.get(), VOID_LEGGINGS.get(), VOID_CHESTPLATE.get(), VOID_HELMET.get()),
                suit(burning, GameType.CREATIVE), suit(server.overworld(), GameType.SURVIVAL));
        // Iron pickaxes are in the destroyed_in_burning_void tag
        ItemStack plain = new ItemStack(Items.IRON_PICKAXE);
        ItemStack tough = new ItemStack(Items.IRON_PICKAXE);
        tough.set(DataComponents.MAX_DAMAGE, 6000);
        tough.setDamageValue(5980);
        players.getFirst().getInventory().add(plain);
        players.getFirst().getInventory().add(tough);
        server.tickServer();
        int worn = tough.getDamageValue();
        int brokeAt = 1 + tick(server, 39, tough::isEmpty);
        tick(server, 40 - brokeAt, () -> false);
        say("void: health after 40 ticks (2 s) of survival players with 0, 2 and 4 void pieces, a creative one, and a survival one in the overworld: "
                + players.stream().map(ServerPlayer::getHealth).toList());
        say("void: iron pickaxe of max damage 6000 worn to 5980: " + worn + " after a tick, broken at tick " + brokeAt);
        say("void: iron pickaxe of max damage " + plain.getMaxDamage() + ": damage " + plain.getDamageValue() + " after 40 ticks");
    }

    // A player in the game mode, wearing the pieces from the feet up
    private static ServerPlayer suit(ServerLevel level, GameType mode, Item... armor) {
        ServerPlayer player = join(level);
        player.setGameMode(mode);
        for (int i = 0; i < armor.length; i++)
            player.setItemSlot(EquipmentSlot.values()[EquipmentSlot.FEET.ordinal() + i], new ItemStack(armor[i]));
        return player;
    }
}
