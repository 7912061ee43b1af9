/*
 * Registers the source and flowing forms of liquid copper, which share one properties object. That
 * object links the fluid type, both fluid forms, the liquid block and the bucket item. Liquid
 * copper updates every 15 ticks, looks 2 blocks ahead for slopes, and loses one level per block.
 */
package com.renrafen.burning_void.init;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BurningFluids {

    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(BuiltInRegistries.FLUID, "burning_void");

    /**
     * The lambda reaches the properties field, which is declared later, through a qualified name.
     * It runs only after class initialization, so it sees the assigned value.
     */
    public static final Supplier<FlowingFluid> SOURCE_LIQUID_COPPER = FLUIDS.register("source_liquid_copper", () -> new BaseFlowingFluid.Source(BurningFluids.LIQUID_COPPER_PROPERTIES));

    public static final Supplier<FlowingFluid> FLOWING_LIQUID_COPPER = FLUIDS.register("flowing_liquid_copper", () -> new BaseFlowingFluid.Flowing(BurningFluids.LIQUID_COPPER_PROPERTIES));

    public static final BaseFlowingFluid.Properties LIQUID_COPPER_PROPERTIES = new BaseFlowingFluid.Properties(BurningFluidTypes.LIQUID_COPPER_FLUID_TYPE, SOURCE_LIQUID_COPPER, FLOWING_LIQUID_COPPER).tickRate(15).slopeFindDistance(2).levelDecreasePerBlock(1).block(BurningBlocks.LIQUID_COPPER_BLOCK).bucket(BurningItems.LIQUID_COPPER_NIOMINA_BUCKET);

    /**
     * Must be called with the mod bus, or neither fluid is registered.
     */
    public static void register(IEventBus modEventBus) {
        FLUIDS.register(modEventBus);
    }
}
