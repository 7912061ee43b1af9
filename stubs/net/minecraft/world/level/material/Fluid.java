// Stand-in for Minecraft's Fluid (not the real class): a fluid type with its bucket and block.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
    public abstract Item getBucket();

    public FluidState defaultFluidState() {
        return new FluidState(this);
    }

    protected BlockState createLegacyBlock(FluidState state) {
        return Blocks.AIR.defaultBlockState();
    }
}
