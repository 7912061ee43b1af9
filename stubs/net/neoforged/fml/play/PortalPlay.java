// Stand-in player (not part of the game): a player lighting portals with the burning core and travelling through them.
package net.neoforged.fml.play;

import static com.renrafen.burning_void.BurningVoid.WATCHER;
import static com.renrafen.burning_void.init.BurningBlocks.*;
import static net.neoforged.fml.play.Play.*;

import com.renrafen.burning_void.BurningWatcher;
import com.renrafen.burning_void.init.BurningItems;
import com.renrafen.burning_void.worldgen.BurningDimensions;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.properties.Half;

public final class PortalPlay {
    public static void run(MinecraftServer server) {
        ServerLevel overworld = server.overworld();
        ServerLevel burning = server.getLevel(BurningDimensions.BURNING_VOID_LEVEL_KEY);
        say("portal: recorded at start: overworld " + WATCHER.getPortalsFor(overworld) + ", burning void " + WATCHER.getPortalsFor(burning));
        ServerPlayer player = join(overworld);
        light(player, new BlockPos(9, 69, 10), Direction.EAST, null);
        light(player, new BlockPos(100, 69, 9), Direction.SOUTH, null);
        light(player, new BlockPos(200, 69, 10), Direction.EAST, new BlockPos(203, 71, 10));

        // Creative, so the void's burning leaves the traveller be
        player.setGameMode(GameType.CREATIVE);
        player.setPos(10.5, 70, 10.5);
        tick(server, 5, () -> player.level() == burning);
        BlockPos arrival = new BlockPos(10, 70, 10);
        say("portal: stepped in, now at " + player.getX() + ", " + player.getY() + ", " + player.getZ() + " in " + player.level().dimension().location() + "; "
                + tick(server, 60, () -> burning.getBlockState(arrival).is(VOID_PORTAL.get())) + " ticks later " + opening(burning, arrival.offset(-1, -1, 0), Direction.EAST)
                + "/4 portal blocks stand around it, queued " + BurningWatcher.portalPlacement.size());
        // Out of the arrival portal until its cooldown has passed, then back in
        player.setPos(arrival.getX() + 0.5, arrival.getY(), arrival.getZ() + 3.5);
        tick(server, 300, () -> false);
        player.setPos(arrival.getX() + 1.5, arrival.getY(), arrival.getZ() + 0.5);
        tick(server, 5, () -> player.level() == overworld);
        say("portal: back in, now at " + player.getX() + ", " + player.getY() + ", " + player.getZ() + " in " + player.level().dimension().location() + ", queued "
                + BurningWatcher.portalPlacement.size() + "; recorded: overworld " + WATCHER.getPortalsFor(overworld) + ", burning void " + WATCHER.getPortalsFor(burning));
    }

    // A ring of 12 void steps from its lowest corner along a direction, but the gap, and a core used on that corner
    private static void light(ServerPlayer player, BlockPos low, Direction along, BlockPos gap) {
        for (int a = 0; a < 4; a++)
            for (int y = 0; y < 4; y++) {
                // The bottom row and the far side lead along and up, the rest back and down
                boolean up = y == 0 && a < 3 || a == 3 && y < 3;
                BlockPos pos = low.relative(along, a).relative(Direction.UP, y);
                if ((a % 3 == 0 || y % 3 == 0) && !pos.equals(gap))
                    player.level().setBlockAndUpdate(pos, VOID_STEPS.get().defaultBlockState().setValue(StairBlock.FACING, up ? along : along.getOpposite())
                            .setValue(StairBlock.HALF, up ? Half.TOP : Half.BOTTOM));
            }
        ItemStack core = new ItemStack(BurningItems.BURNING_CORE.get());
        say("portal: core on the ring along " + along + " at " + low + (gap == null ? "" : " with a gap") + ": " + useOn(player, core, low) + ", "
                + opening(player.serverLevel(), low, along) + "/4 portal blocks, cores left " + core.getCount() + ", recorded " + WATCHER.getPortalsFor(player.serverLevel()));
    }

    private static int opening(ServerLevel level, BlockPos low, Direction along) {
        int count = 0;
        for (int a = 1; a < 3; a++)
            for (int y = 1; y < 3; y++)
                if (level.getBlockState(low.relative(along, a).relative(Direction.UP, y)).is(VOID_PORTAL.get()))
                    count++;
        return count;
    }
}
