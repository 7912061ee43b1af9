/*
 * Sets up the deferred register for the mod's fluid types and its one entry, liquid copper, with
 * full light. BurningFluidType builds its still texture, flowing texture and tint into an
 * anonymous IClientFluidTypeExtensions once, in the constructor. The look is fixed for each
 * instance and read back through getClientFluidTypeExtensions.
 */
package com.renrafen.burning_void.init;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Fluid types of this mod; registered before the fluids, whose properties read these holders.
 */
public class BurningFluidTypes {
    /**
     * Fluid types go into NeoForge's own registry, not a vanilla one.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "burning_void");

    // Vanilla's water textures, tinted by each type.
    private static final ResourceLocation WATER_STILL = ResourceLocation.withDefaultNamespace("block/water_still");
    private static final ResourceLocation WATER_FLOW = ResourceLocation.withDefaultNamespace("block/water_flow");

    /**
     * The tint is written as ARGB, and its FF alpha byte makes it fully opaque. lightLevel(15) is
     * the highest block light a fluid can give.
     */
    public static final DeferredHolder<FluidType, BurningFluidType> LIQUID_COPPER_FLUID_TYPE = FLUID_TYPES.register("liquid_copper",
            () -> new BurningFluidType(WATER_STILL, WATER_FLOW, 0xFFB87333, FluidType.Properties.create().lightLevel(15)));

    public static void register(IEventBus modEventBus) {
        FLUID_TYPES.register(modEventBus);
    }

    /**
     * A fluid type carrying its client look (textures and tint) for the client to register.
     */
    public static class BurningFluidType extends FluidType {
        private final IClientFluidTypeExtensions clientExtensions;

        public BurningFluidType(ResourceLocation stillTexture, ResourceLocation flowingTexture, int tintColor, Properties properties) {
            super(properties);
            // The anonymous class captures the constructor arguments, so each getter returns
            // exactly the value passed in.
            clientExtensions = new IClientFluidTypeExtensions() {
                @Override
                public ResourceLocation getStillTexture() {
                    return stillTexture;
                }

                @Override
                public ResourceLocation getFlowingTexture() {
                    return flowingTexture;
                }

                @Override
                public int getTintColor() {
                    return tintColor;
                }
            };
        }

        /**
         * Returns the same object on every call. Nothing here registers it with the client, so the
         * client-side caller must pass it on.
         */
        public IClientFluidTypeExtensions getClientFluidTypeExtensions() {
            return clientExtensions;
        }
    }
}
