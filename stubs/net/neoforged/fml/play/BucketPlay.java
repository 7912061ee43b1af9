// Stand-in player (not part of the game): a player filling and emptying the burning buckets, as calls the game would make, printing what came of them.
package net.neoforged.fml.play;

import com.renrafen.burning_void.init.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public final class BucketPlay {
    public static void run(MinecraftServer server) {
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(server, level, "Dev");
        level.setBlockAndUpdate(new BlockPos(300, 100, 0), Blocks.LAVA.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(302, 100, 0), Blocks.WATER.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(302, 102, 3), Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(304, 100, 0), BurningBlocks.LIQUID_COPPER_BLOCK.get().defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(306, 100, 0), BurningBlocks.LIQUID_COPPER_BLOCK.get().defaultBlockState());

        use(level, player, BurningItems.NIOMINA_BUCKET.get(), 300, 90, "looking down at a lava source", new BlockPos(300, 100, 0));
        use(level, player, BurningItems.TANTALICON_BUCKET.get(), 302, 90, "looking down at a water source", new BlockPos(302, 100, 0));
        use(level, player, null, 302, 0, "looking south at stone", new BlockPos(302, 102, 2));
        use(level, player, null, 304, 90, "looking down at liquid copper", new BlockPos(304, 100, 0));
        use(level, player, Items.BUCKET, 306, 90, "looking down at liquid copper", new BlockPos(306, 100, 0));

        if (Minecraft.getInstance() == null)
            return;
        for (Fluid fluid : new Fluid[] {BurningFluids.SOURCE_LIQUID_COPPER.get(), BurningFluids.FLOWING_LIQUID_COPPER.get()})
            System.out.println("[play] bucket: client: " + BuiltInRegistries.FLUID.getKey(fluid) + " renders on the " + ItemBlockRenderTypes.getRenderLayer(fluid.defaultFluidState()).name() + " layer");
        IClientFluidTypeExtensions extensions = IClientFluidTypeExtensions.of(((BaseFlowingFluid) BurningFluids.SOURCE_LIQUID_COPPER.get()).getFluidType());
        System.out.println("[play] bucket: client: liquid copper's fluid type extension: still " + extensions.getStillTexture() + ", flowing " + extensions.getFlowingTexture()
                + String.format(", tint #%08X", extensions.getTintColor()));
    }

    /**
     * The player stands on the block above (x, 100, 0), turned by the given pitch (90 down, 0
     * south), and uses the item in the main hand: a given one, or the one the last use left.
     */
    private static void use(ServerLevel level, ServerPlayer player, Item item, int x, float xRot, String what, BlockPos shown) {
        if (item != null)
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        player.setPos(x + 0.5, 101, 0.5);
        player.setYRot(0);
        player.setXRot(xRot);
        Item before = player.getItemInHand(InteractionHand.MAIN_HAND).getItem();
        InteractionResultHolder<ItemStack> result = before.use(level, player, InteractionHand.MAIN_HAND);
        player.setItemInHand(InteractionHand.MAIN_HAND, result.getObject());
        System.out.println("[play] bucket: " + before + " used " + what + ": " + result.getResult() + ", now holding " + result.getObject().getItem()
                + "; block at " + shown.getX() + " " + shown.getY() + " " + shown.getZ() + " is " + level.getBlockState(shown));
    }
}
