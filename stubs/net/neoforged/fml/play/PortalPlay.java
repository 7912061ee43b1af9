// Stand-in player (not part of the game): a player lighting portals with the burning core and travelling through them, as calls the game would make, printing what came of them.
package net.neoforged.fml.play;

import com.renrafen.burning_void.*;
import com.renrafen.burning_void.init.*;
import com.renrafen.burning_void.worldgen.BurningDimensions;

import java.util.function.BooleanSupplier;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.*;

public final class PortalPlay {
    public static void run(MinecraftServer server) {
        ServerLevel overworld = server.overworld();
        ServerLevel burning = server.getLevel(BurningDimensions.BURNING_VOID_LEVEL_KEY);
        System.out.println("[play] portal: recorded at start: overworld " + BurningVoid.WATCHER.getPortalsFor(overworld)
                + ", burning void " + (burning == null ? "(no such level)" : BurningVoid.WATCHER.getPortalsFor(burning)));
        ServerPlayer player = new ServerPlayer(server, overworld, "Alex");
        overworld.addFreshEntity(player);

        BlockPos eastWest = new BlockPos(9, 69, 10);
        ring(overworld, eastWest, false, null);
        light(player, eastWest, false, "east/west ring");
        BlockPos northSouth = new BlockPos(100, 69, 9);
        ring(overworld, northSouth, true, null);
        light(player, northSouth.offset(0, 3, 2), true, "north/south ring");
        BlockPos broken = new BlockPos(200, 69, 10);
        ring(overworld, broken, false, broken.offset(3, 2, 0));
        light(player, broken, false, "ring with a gap");

        if (burning == null)
            return;
        // Creative, so the void's burning leaves the traveller be
        player.setGameMode(GameType.CREATIVE);
        BlockPos entry = eastWest.offset(1, 1, 0);
        player.setPos(entry.getX() + 0.5, entry.getY(), entry.getZ() + 0.5);
        tickUntil(server, () -> player.level() == burning, 5);
        BlockPos arrival = player.blockPosition();
        System.out.println("[play] portal: Alex walked into the portal at " + entry + " and is in " + player.level().dimension().location() + " at " + player.position()
                + "; queued placements " + BurningWatcher.portalPlacement.size());
        int ticks = tickUntil(server, () -> burning.getBlockState(arrival).is(BurningBlocks.VOID_PORTAL.get()), 60);
        System.out.println("[play] portal: after " + ticks + " ticks the burning void has " + opening(burning, arrival.offset(-1, -1, 0), false)
                + "/4 portal blocks around the arrival point; recorded there " + BurningVoid.WATCHER.getPortalsFor(burning) + "; queued " + BurningWatcher.portalPlacement.size());
        if (!burning.getBlockState(arrival).is(BurningBlocks.VOID_PORTAL.get()))
            return;
        tickUntil(server, () -> false, 20);
        System.out.println("[play] portal: standing 20 more ticks in the arrival portal, Alex is still in " + player.level().dimension().location());
        player.setPos(arrival.getX() + 0.5, arrival.getY(), arrival.getZ() + 3.5);
        tickUntil(server, () -> false, 300);
        player.setPos(arrival.getX() + 1.5, arrival.getY() + 1, arrival.getZ() + 0.5);
        tickUntil(server, () -> player.level() == overworld, 5);
        System.out.println("[play] portal: after stepping out for 300 ticks and back in at " + arrival.offset(1, 1, 0) + ", Alex is in " + player.level().dimension().location()
                + " at " + player.position() + " (a void portal block there: " + overworld.getBlockState(player.blockPosition()).is(BurningBlocks.VOID_PORTAL.get())
                + "); queued placements " + BurningWatcher.portalPlacement.size());
        tickUntil(server, () -> false, 20);
        System.out.println("[play] portal: 20 ticks later Alex is still in " + player.level().dimension().location() + "; recorded: overworld "
                + BurningVoid.WATCHER.getPortalsFor(overworld) + ", burning void " + BurningVoid.WATCHER.getPortalsFor(burning));
    }

    /**
     * The 12 void steps of a ring whose lowest corner step is at low, in the x-y plane or, north/south,
     * in the z-y plane: the bottom row and the far side lead along and up, the rest back and down.
     * The step at gap is left out.
     */
    private static void ring(ServerLevel level, BlockPos low, boolean northSouth, BlockPos gap) {
        Direction along = northSouth ? Direction.SOUTH : Direction.EAST;
        for (int a = 0; a < 4; a++)
            for (int y = 0; y < 4; y++) {
                BlockPos pos = low.relative(along, a).relative(Direction.UP, y);
                if ((a == 0 || a == 3 || y == 0 || y == 3) && !pos.equals(gap)) {
                    boolean up = (y == 0 && a < 3) || (a == 3 && y < 3);
                    BlockState step = BurningBlocks.VOID_STEPS.get().defaultBlockState().setValue(StairBlock.FACING, up ? along : along.getOpposite())
                            .setValue(StairBlock.HALF, up ? Half.TOP : Half.BOTTOM);
                    level.setBlockAndUpdate(pos, step);
                }
            }
    }

    private static void light(ServerPlayer player, BlockPos clicked, boolean northSouth, String what) {
        ItemStack core = new ItemStack(BurningItems.BURNING_CORE.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, core);
        InteractionResult result = core.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(clicked.getX() + 0.5, clicked.getY() + 0.5, clicked.getZ() + 0.5), Direction.UP, clicked, false)));
        BlockPos low = northSouth ? clicked.offset(0, -3, -2) : clicked;
        System.out.println("[play] portal: core on the " + what + " (lowest step " + low + "): " + result + ", " + opening(player.serverLevel(), low, northSouth)
                + "/4 portal blocks in its opening, cores left " + core.getCount() + ", recorded " + BurningVoid.WATCHER.getPortalsFor(player.serverLevel()));
    }

    private static int opening(ServerLevel level, BlockPos low, boolean northSouth) {
        int count = 0;
        for (int a = 1; a < 3; a++)
            for (int y = 1; y < 3; y++)
                if (level.getBlockState(low.relative(northSouth ? Direction.SOUTH : Direction.EAST, a).relative(Direction.UP, y)).is(BurningBlocks.VOID_PORTAL.get()))
                    count++;
        return count;
    }

    private static int tickUntil(MinecraftServer server, BooleanSupplier done, int most) {
        int ticks = 0;
        while (ticks < most && !done.getAsBoolean()) {
            server.tickServer();
            ticks++;
        }
        return ticks;
    }
}
