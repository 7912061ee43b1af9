// Stand-in for Minecraft's FlowingFluid (not the real class): a fluid with a source and a flowing form (no flow is simulated).
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid getFlowing();

    public abstract Fluid getSource();

    @Override
    protected boolean isSource(FluidState state) {
        return getSource() == this;
    }
}
