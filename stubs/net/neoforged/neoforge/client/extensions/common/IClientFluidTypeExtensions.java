// Stand-in for NeoForge's IClientFluidTypeExtensions (not the real class): a fluid type's client textures and tint.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
    static IClientFluidTypeExtensions of(FluidType type) {
        // A type with no registered extensions gives null in this stub; NeoForge gives its default
        // extensions.
        return RegisterClientExtensionsEvent.FLUID_TYPES.get(type);
    }

    ResourceLocation getStillTexture();

    ResourceLocation getFlowingTexture();

    int getTintColor();
}
