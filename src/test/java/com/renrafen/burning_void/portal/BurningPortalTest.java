/*
 * Runs a real server on a temporary world and checks the void portal: a burning core used on any
 * step of a closed 4-by-4 ring of void steps fills its 2-by-2 inside with portal blocks and
 * records one centre per portal, per level. The helpers build rings, count portal blocks, use the
 * core as a player would and advance server ticks. The watcher's static queue of portals waiting
 * to be placed is shared by all tests and cleared after each. The second test follows a trip into
 * the void dimension and back, then restarts the server on the same folder to check that the
 * records are kept.
 */
package com.renrafen.burning_void.portal;

import com.renrafen.burning_void.*;
import com.renrafen.burning_void.init.*;
import com.renrafen.burning_void.worldgen.BurningDimensions;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.*;
import net.neoforged.fml.Launcher;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class BurningPortalTest {
    /**
     * Each test gets a fresh world folder; the second test starts a second server on that same
     * folder to read back saved data.
     */
    @TempDir
    Path world;

    /**
     * The watcher's queue is static: what one test leaves would be built in another's server.
     */
    @AfterEach
    void clearQueue() {
        BurningWatcher.portalPlacement.clear();
        // count is reset together with the queue so that no test starts with another test's value.
        BurningWatcher.count = 0;
    }

    /**
     * A ring of 12 void steps from its lowest corner low, running along east or south: the bottom
     * row and far side lead along and up, the rest back and down. The step at gap is left out.
     */
    private static void ring(ServerLevel level, BlockPos low, Direction along, BlockPos gap) {
        for (int a = 0; a < 4; a++)
            for (int y = 0; y < 4; y++) {
                BlockPos pos = low.relative(along, a).relative(Direction.UP, y);
                // Steps of the bottom row (a 0 to 2) and of the far side (y 0 to 2) face along and
                // sit on the top half; the other six, the top row and the near side, face back on
                // the bottom half. For a ring from (9,69,10) along east, (12,71,10) faces east and
                // (12,72,10) faces west.
                boolean up = (y == 0 && a < 3) || (a == 3 && y < 3);
                // Only the 12 edge positions of the square are set; with gap null, equals is never
                // true, so no step is left out.
                if ((a == 0 || a == 3 || y == 0 || y == 3) && !pos.equals(gap))
                    level.setBlockAndUpdate(pos, BurningBlocks.VOID_STEPS.get().defaultBlockState()
                            .setValue(StairBlock.FACING, up ? along : along.getOpposite()).setValue(StairBlock.HALF, up ? Half.TOP : Half.BOTTOM));
            }
    }

    /**
     * How many of the four blocks inside the ring from low hold a portal.
     */
    private static long portals(ServerLevel level, BlockPos low, Direction along) {
        // The inside is a 1 to 2 along and y 1 to 2 up, so the result runs from 0 to 4.
        return Stream.of(1, 2).flatMap(a -> Stream.of(1, 2).map(y -> low.relative(along, a).relative(Direction.UP, y))).filter(pos -> isPortal(level, pos)).count();
    }

    private static boolean isPortal(ServerLevel level, BlockPos pos) {
        return level.getBlockState(pos).is(BurningBlocks.VOID_PORTAL.get());
    }

    private static InteractionResult useCore(ServerPlayer player, ItemStack core, BlockPos pos) {
        // The core goes into the main hand first, so a successful use shrinks this same stack, and
        // the tests read that back through its count.
        player.setItemInHand(InteractionHand.MAIN_HAND, core);
        // The item is called directly, with a hit on the block's top face at the block's lowest
        // corner, instead of going through the game's click handling.
        return core.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), Direction.UP, pos, false)));
    }

    private static void tick(MinecraftServer server, int ticks) {
        // Each tickServer call advances the whole server by one tick, so queued watcher work
        // appears only after enough calls.
        for (int i = 0; i < ticks; i++)
            server.tickServer();
    }

    @Test
    void coreLightsClosedRingsOnlyAndRecordsTheirCentresUntilRemoved() {
        MinecraftServer server = TestGame.startServer(world);
        ServerLevel overworld = server.overworld();
        ServerPlayer player = TestGame.join(overworld, 0, 64, 0);
        BlockPos eastWest = new BlockPos(9, 69, 10);
        BlockPos northSouth = new BlockPos(100, 69, 9);
        BlockPos broken = new BlockPos(200, 69, 10);
        // Rings at negative x and z: their centres are floored as at positive ones
        BlockPos negativeX = new BlockPos(-40, 69, 10);
        BlockPos negativeZ = new BlockPos(-30, 75, -20);
        ring(overworld, eastWest, Direction.EAST, null);
        ring(overworld, northSouth, Direction.SOUTH, null);
        ring(overworld, negativeX, Direction.EAST, null);
        ring(overworld, negativeZ, Direction.SOUTH, null);
        // The gap at a 3, y 2 removes one step of the far side, so this ring is open.
        ring(overworld, broken, Direction.EAST, broken.offset(3, 2, 0));
        // A plain block right under the player, to try the core on something that is not a step.
        overworld.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState());

        ItemStack core = new ItemStack(BurningItems.BURNING_CORE.get());
        // Neither an open ring nor a non-step block lights anything: the use passes, the stack
        // keeps its one core and nothing is recorded.
        assertEquals(InteractionResult.PASS, useCore(player, core, broken));
        assertEquals(InteractionResult.PASS, useCore(player, core, new BlockPos(0, 63, 0)));
        assertEquals(1, core.getCount());
        assertEquals(0, portals(overworld, broken, Direction.EAST));
        assertEquals(List.of(), BurningVoid.WATCHER.getPortalsFor(overworld));

        // Any step of a closed ring works: here a far-side step at a 3, y 1, and below a top-row
        // step, the lowest corner and the top corner.
        assertTrue(useCore(player, core, eastWest.offset(3, 1, 0)).consumesAction());
        assertEquals(0, core.getCount());
        assertTrue(useCore(player, new ItemStack(BurningItems.BURNING_CORE.get()), northSouth.offset(0, 3, 2)).consumesAction());
        assertTrue(useCore(player, new ItemStack(BurningItems.BURNING_CORE.get()), negativeX).consumesAction());
        assertTrue(useCore(player, new ItemStack(BurningItems.BURNING_CORE.get()), negativeZ.offset(0, 3, 0)).consumesAction());
        assertEquals(4, portals(overworld, eastWest, Direction.EAST));
        assertEquals(4, portals(overworld, northSouth, Direction.SOUTH));
        assertEquals(4, portals(overworld, negativeX, Direction.EAST));
        assertEquals(4, portals(overworld, negativeZ, Direction.SOUTH));
        // The template's ring lands on the built one: the steps around the openings are unchanged
        assertTrue(overworld.getBlockState(northSouth.offset(0, 3, 3)).is(BurningBlocks.VOID_STEPS.get()));
        // One block before the lowest corner, outside the ring, holds no step, so nothing is
        // placed beyond the built frame.
        assertFalse(overworld.getBlockState(northSouth.offset(0, 3, -1)).is(BurningBlocks.VOID_STEPS.get()));
        // Each centre is low moved one along and one up: (9,69,10) running east gives (10,70,10),
        // and (-30,75,-20) running south gives (-30,76,-19). The list keeps the order in which the
        // portals were lit.
        List<BlockPos> recorded = List.of(new BlockPos(10, 70, 10), new BlockPos(100, 70, 10), new BlockPos(-39, 70, 10), new BlockPos(-30, 76, -19));
        assertEquals(recorded, BurningVoid.WATCHER.getPortalsFor(overworld));

        // Only removing a portal's centre block drops its record
        overworld.removeBlock(new BlockPos(11, 71, 10), false);
        assertEquals(recorded, BurningVoid.WATCHER.getPortalsFor(overworld));
        // Removing (10,70,10) drops only the first record; the other three keep their order.
        overworld.removeBlock(new BlockPos(10, 70, 10), false);
        assertEquals(recorded.subList(1, 4), BurningVoid.WATCHER.getPortalsFor(overworld));
    }

    @Test
    void portalCarriesPlayerToTheVoidAndBackAndRecordsSurviveRestart() {
        MinecraftServer server = TestGame.startServer(world);
        ServerLevel overworld = server.overworld();
        ServerLevel burning = server.getLevel(BurningDimensions.BURNING_VOID_LEVEL_KEY);
        BlockPos low = new BlockPos(9, 69, 10);
        ring(overworld, low, Direction.EAST, null);
        ServerPlayer player = TestGame.join(overworld, 0, 64, 0);
        player.setGameMode(GameType.CREATIVE);
        useCore(player, new ItemStack(BurningItems.BURNING_CORE.get()), low);
        BlockPos centre = new BlockPos(10, 70, 10);

        // (10.5, 70, 10.5) puts the player inside the centre portal block.
        player.setPos(10.5, 70, 10.5);
        tick(server, 1);
        assertSame(burning, player.level());
        assertEquals(List.of(9.5, 71.0, 10.0), List.of(player.getX(), player.getY(), player.getZ()));
        // The player crosses over in one tick, but the destination portal is only queued, so the
        // centre block in the void is not a portal yet.
        assertEquals(1, BurningWatcher.portalPlacement.size());
        assertFalse(isPortal(burning, centre));
        // Within 12 more ticks the queued portal is built at the same coordinates in the void and
        // recorded there, and the queue empties.
        tick(server, 12);
        assertEquals(4, portals(burning, low, Direction.EAST));
        assertEquals(List.of(centre), BurningVoid.WATCHER.getPortalsFor(burning));
        assertTrue(BurningWatcher.portalPlacement.isEmpty());

        // Standing in the arrival portal does not send the player straight back
        player.setPos(10.5, 70, 10.5);
        tick(server, 400);
        assertSame(burning, player.level());
        // (10.5, 70, 14.5) is four blocks south of the ring, out of the portal. After 300 ticks
        // there, stepping into the inside block (11,70,10) carries the player back within one
        // tick.
        player.setPos(10.5, 70, 14.5);
        tick(server, 300);
        player.setPos(11.5, 70, 10.5);
        tick(server, 1);
        assertSame(overworld, player.level());
        // The overworld portal already exists, so the player lands in a portal block and no
        // placement is queued; 20 ticks later the player is still in the overworld.
        assertTrue(isPortal(overworld, player.blockPosition()));
        assertTrue(BurningWatcher.portalPlacement.isEmpty());
        tick(server, 20);
        assertSame(overworld, player.level());

        Launcher.stopServer(server);
        // The new server reads the same folder, so the records of both levels must come back from
        // saved data.
        MinecraftServer restarted = TestGame.startServer(world);
        assertEquals(List.of(centre), BurningVoid.WATCHER.getPortalsFor(restarted.overworld()));
        assertEquals(List.of(centre), BurningVoid.WATCHER.getPortalsFor(restarted.getLevel(BurningDimensions.BURNING_VOID_LEVEL_KEY)));
    }
}
