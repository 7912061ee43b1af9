/*
 * Gives each test a fresh overworld with one player. Each test sets blocks under or ahead of the
 * player and calls the held item's use directly, writing the returned stack back into the hand. It
 * then checks the item in hand and the block left behind. Together the tests cover filling burning
 * buckets with lava, water and liquid copper, emptying them, refusals by the vanilla bucket, by
 * flowing copper, by a source out of reach and by the offhand, and filling one bucket from a
 * stack. Another test checks how liquid copper's fluid type renders on the client.
 */
package com.renrafen.burning_void.fluids;

import com.renrafen.burning_void.TestGame;
import com.renrafen.burning_void.init.*;

import java.nio.file.Path;

import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class BurningBucketTest {
    /**
     * Both fields are replaced before each test.
     */
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void start(@TempDir Path world) {
        level = TestGame.startServer(world).overworld();
        // Feet at y 65 over the centre of (0, 64, 0), so that block lies directly below.
        player = TestGame.join(level, 0.5, 65, 0.5);
    }

    private static BlockState copper() {
        return BurningBlocks.LIQUID_COPPER_BLOCK.get().defaultBlockState();
    }

    /**
     * The player stands on (x, 64, 0) looking down (pitch 90) or south (0) and uses the hand's item.
     */
    private InteractionResult use(int x, float pitch, InteractionHand hand) {
        // Moves the player to the centre of column x before the pitch is set, so the use call aims
        // from there.
        player.setPos(x + 0.5, 65, 0.5);
        player.setXRot(pitch);
        ItemStack held = player.getItemInHand(hand);
        InteractionResultHolder<ItemStack> result = held.getItem().use(level, player, hand);
        // The stack that use returns replaces the held one, because a filled or emptied bucket is
        // a new stack.
        player.setItemInHand(hand, result.getObject());
        return result.getResult();
    }

    /**
     * Puts a single new stack in the main hand, replacing whatever it held.
     */
    private InteractionResult use(Item item, int x, float pitch) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return use(x, pitch, InteractionHand.MAIN_HAND);
    }

    private Item held() {
        return player.getItemInHand(InteractionHand.MAIN_HAND).getItem();
    }

    @Test
    void burningBucketsTakeUpAndPlaceTheirFluids() {
        level.setBlockAndUpdate(new BlockPos(0, 64, 0), Blocks.LAVA.defaultBlockState());
        use(BurningItems.NIOMINA_BUCKET.get(), 0, 90);
        // The lava source becomes air and the niomina bucket becomes a lava niomina bucket.
        assertSame(BurningItems.LAVA_NIOMINA_BUCKET.get(), held());
        assertSame(Blocks.AIR, level.getBlockState(new BlockPos(0, 64, 0)).getBlock());

        level.setBlockAndUpdate(new BlockPos(2, 64, 0), copper());
        use(BurningItems.TANTALICON_BUCKET.get(), 2, 90);
        assertSame(BurningItems.LIQUID_COPPER_TANTALICON_BUCKET.get(), held());
        assertSame(Blocks.AIR, level.getBlockState(new BlockPos(2, 64, 0)).getBlock());

        level.setBlockAndUpdate(new BlockPos(4, 64, 0), copper());
        // The vanilla bucket must refuse liquid copper, keeping both the bucket and the block.
        assertEquals(InteractionResult.FAIL, use(Items.BUCKET, 4, 90));
        assertSame(Items.BUCKET, held());
        assertEquals(copper(), level.getBlockState(new BlockPos(4, 64, 0)));

        // The eyes are in row y 66; the stone two blocks south takes the water on its north face.
        level.setBlockAndUpdate(new BlockPos(6, 66, 3), Blocks.STONE.defaultBlockState());
        // Emptying the water returns the plain tantalicon bucket.
        use(BurningItems.WATER_TANTALICON_BUCKET.get(), 6, 0);
        assertSame(BurningItems.TANTALICON_BUCKET.get(), held());
        assertEquals(Blocks.WATER.defaultBlockState(), level.getBlockState(new BlockPos(6, 66, 2)));

        // With air at y 64, the ray hits the stone's top face, so the copper goes into the block
        // above it and the bucket returns to plain niomina.
        level.setBlockAndUpdate(new BlockPos(8, 63, 0), Blocks.STONE.defaultBlockState());
        use(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET.get(), 8, 90);
        assertSame(BurningItems.NIOMINA_BUCKET.get(), held());
        assertEquals(copper(), level.getBlockState(new BlockPos(8, 64, 0)));
    }

    @Test
    void liquidCopperRendersTranslucentAsTintedWater() {
        // Block light 15 is read from the liquid copper block's default state.
        assertEquals(15, copper().getLightEmission());
        // Both the source and the flowing states must use the translucent layer.
        assertEquals(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(BurningFluids.SOURCE_LIQUID_COPPER.get().defaultFluidState()));
        assertEquals(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(BurningFluids.FLOWING_LIQUID_COPPER.get().defaultFluidState()));
        var type = ((BaseFlowingFluid) BurningFluids.FLOWING_LIQUID_COPPER.get()).getFluidType();
        assertSame(BurningFluidTypes.LIQUID_COPPER_FLUID_TYPE.get(), type);
        IClientFluidTypeExtensions extensions = IClientFluidTypeExtensions.of(type);
        assertEquals(ResourceLocation.withDefaultNamespace("block/water_still"), extensions.getStillTexture());
        assertEquals(ResourceLocation.withDefaultNamespace("block/water_flow"), extensions.getFlowingTexture());
        // The tint is ARGB with a full alpha byte and is laid over the vanilla water textures
        // checked above.
        assertEquals(0xFFB87333, extensions.getTintColor());
    }

    @Test
    void flowingCopperIsLookedThroughAndASourceOutOfReachStays() {
        // A LEVEL of 3 makes this a flowing block, not a source.
        BlockState flowing = copper().setValue(LiquidBlock.LEVEL, 3);
        level.setBlockAndUpdate(new BlockPos(0, 64, 0), flowing);
        level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState());
        // The flowing copper can't be taken, so use gives FAIL and both the bucket and the flowing
        // block stay as they were.
        assertEquals(InteractionResult.FAIL, use(BurningItems.NIOMINA_BUCKET.get(), 0, 90));
        assertSame(BurningItems.NIOMINA_BUCKET.get(), held());
        assertEquals(flowing, level.getBlockState(new BlockPos(0, 64, 0)));

        level.setBlockAndUpdate(new BlockPos(2, 60, 0), Blocks.LAVA.defaultBlockState());
        // The lava four blocks down is beyond the ray, so use hits nothing and gives PASS, leaving
        // the source in place.
        assertEquals(InteractionResult.PASS, use(BurningItems.NIOMINA_BUCKET.get(), 2, 90));
        assertSame(BurningItems.NIOMINA_BUCKET.get(), held());
        assertEquals(Blocks.LAVA.defaultBlockState(), level.getBlockState(new BlockPos(2, 60, 0)));
    }

    @Test
    void aBurningBucketInTheOffhandGetsNoCopper() {
        level.setBlockAndUpdate(new BlockPos(0, 64, 0), copper());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STONE));
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(BurningItems.TANTALICON_BUCKET.get()));
        // Used from the offhand while the main hand holds stone, the bucket must FAIL, keep its
        // item and leave the copper in place.
        assertEquals(InteractionResult.FAIL, use(0, 90, InteractionHand.OFF_HAND));
        assertSame(BurningItems.TANTALICON_BUCKET.get(), player.getItemInHand(InteractionHand.OFF_HAND).getItem());
        assertEquals(copper(), level.getBlockState(new BlockPos(0, 64, 0)));
    }

    @Test
    void fillingOneOfAStackKeepsTheOthersInHand() {
        level.setBlockAndUpdate(new BlockPos(0, 64, 0), Blocks.WATER.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BurningItems.NIOMINA_BUCKET.get(), 16));
        use(0, 90, InteractionHand.MAIN_HAND);
        // One bucket of the sixteen is filled and fifteen stay in hand; the filled one goes to
        // inventory slot 1, the first free slot after the held stack in slot 0.
        assertEquals(15, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertSame(BurningItems.WATER_NIOMINA_BUCKET.get(), player.getInventory().getItem(1).getItem());
    }
}
