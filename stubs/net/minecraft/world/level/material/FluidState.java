// Stand-in for Minecraft's FluidState (not the real class): the fluid a block holds.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public record FluidState(Fluid type) {
    public Fluid getType() {
        return type;
    }

    public boolean isEmpty() {
        return type == Fluids.EMPTY;
    }

    public boolean isSource() {
        return type instanceof FlowingFluid fluid && fluid.getSource() == fluid;
    }

    public BlockState createLegacyBlock() {
        return type.createLegacyBlock(this);
    }
}
