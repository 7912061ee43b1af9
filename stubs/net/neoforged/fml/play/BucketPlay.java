// Stand-in player (not part of the game): a player filling and emptying the burning buckets.
package net.neoforged.fml.play;

import static com.renrafen.burning_void.init.BurningFluids.SOURCE_LIQUID_COPPER;
import static com.renrafen.burning_void.init.BurningItems.*;
import static net.neoforged.fml.play.Play.*;

import com.renrafen.burning_void.init.BurningBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public final class BucketPlay {
    public static void run(MinecraftServer server) {
        ServerPlayer player = join(server.overworld());
        player.setPos(300.5, 101, 0.5);
        player.setXRot(90);
        BlockState copper = BurningBlocks.LIQUID_COPPER_BLOCK.get().defaultBlockState();
        use(player, NIOMINA_BUCKET.get(), Blocks.LAVA.defaultBlockState());
        use(player, TANTALICON_BUCKET.get(), copper);
        use(player, Items.BUCKET, copper);
        use(player, WATER_TANTALICON_BUCKET.get(), Blocks.STONE.defaultBlockState());
        // The launcher's client report shows the copper fluids' render layers
        if (Minecraft.getInstance() != null) {
            IClientFluidTypeExtensions extensions = IClientFluidTypeExtensions.of(((BaseFlowingFluid) SOURCE_LIQUID_COPPER.get()).getFluidType());
            say("bucket: client: liquid copper's fluid type extension: still " + extensions.getStillTexture() + ", flowing " + extensions.getFlowingTexture()
                    + String.format(", tint #%08X", extensions.getTintColor()));
        }
    }

    // The player stands on the block at (300, 100, 0), looking down, and uses the item
    private static void use(ServerPlayer player, Item item, BlockState below) {
        BlockPos pos = new BlockPos(300, 100, 0);
        player.level().setBlockAndUpdate(pos, below);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        InteractionResultHolder<ItemStack> result = item.use(player.level(), player, InteractionHand.MAIN_HAND);
        say("bucket: " + item + " on " + below + ": " + result.getResult() + ", now " + result.getObject().getItem() + "; the block is now "
                + player.level().getBlockState(pos) + ", above it " + player.level().getBlockState(pos.above()));
    }
}
