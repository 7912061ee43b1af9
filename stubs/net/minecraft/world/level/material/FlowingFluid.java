// Stand-in for Minecraft's FlowingFluid (not the real class): a fluid's source and flowing forms (no flow).
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid getFlowing();

    public abstract Fluid getSource();
}
