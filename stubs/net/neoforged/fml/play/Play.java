// Stand-in player (not part of the game): what the plays share.
package net.neoforged.fml.play;

import java.util.function.BooleanSupplier;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.*;

final class Play {
    static void say(String line) {
        System.out.println("[play] " + line);
    }

    // Ticks the server until done, at most the given ticks; returns the ticks run
    static int tick(MinecraftServer server, int most, BooleanSupplier done) {
        int ticks = 0;
        for (; ticks < most && !done.getAsBoolean(); ticks++)
            server.tickServer();
        return ticks;
    }

    static ServerPlayer join(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level.getServer(), level, "Dev");
        level.addFreshEntity(player);
        return player;
    }

    static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), Direction.UP, pos, false);
    }

    // The player, holding the stack, uses it on the top of the block at pos
    static InteractionResult useOn(ServerPlayer player, ItemStack stack, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos)));
    }
}
