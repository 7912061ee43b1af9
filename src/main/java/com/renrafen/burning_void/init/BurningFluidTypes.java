package com.renrafen.burning_void.init;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Fluid types of this mod, in NeoForge's fluid type registry. Its register must run before the
 * fluids', whose properties read these holders.
 */
public class BurningFluidTypes {

    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "burning_void");

    /**
     * Vanilla's water textures, tinted by each type, so a fluid here needs no art of its own.
     */
    private static final ResourceLocation WATER_STILL = ResourceLocation.withDefaultNamespace("block/water_still");
    private static final ResourceLocation WATER_FLOW = ResourceLocation.withDefaultNamespace("block/water_flow");

    /**
     * Liquid copper glows at light level 15 and is drawn as water tinted copper (ARGB 0xFFB87333).
     */
    public static final DeferredHolder<FluidType, BurningFluidType> LIQUID_COPPER_FLUID_TYPE = FLUID_TYPES.register("liquid_copper",
            () -> new BurningFluidType(WATER_STILL, WATER_FLOW, 0xFFB87333, FluidType.Properties.create().lightLevel(15)));

    public static void register(IEventBus modEventBus) {
        FLUID_TYPES.register(modEventBus);
    }

    /**
     * A fluid type that carries its client look: still and flowing textures and a tint, handed
     * out by getClientFluidTypeExtensions() for the client to register.
     */
    public static class BurningFluidType extends FluidType {
        private final ResourceLocation stillTexture;
        private final ResourceLocation flowingTexture;
        private final int tintColor;

        public BurningFluidType(ResourceLocation stillTexture, ResourceLocation flowingTexture, int tintColor, Properties properties) {
            super(properties);
            this.stillTexture = stillTexture;
            this.flowingTexture = flowingTexture;
            this.tintColor = tintColor;
        }

        public IClientFluidTypeExtensions getClientFluidTypeExtensions() {
            return new IClientFluidTypeExtensions() {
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
    }
}
