// Stand-in for Minecraft's Fluids (not the real class): the game's own fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid() {
        @Override
        public Item getBucket() {
            return Items.AIR;
        }
    });
    public static final FlowingFluid FLOWING_WATER = register("flowing_water", new Vanilla(false));
    public static final FlowingFluid WATER = register("water", new Vanilla(false));
    public static final FlowingFluid FLOWING_LAVA = register("flowing_lava", new Vanilla(true));
    public static final FlowingFluid LAVA = register("lava", new Vanilla(true));

    private static <T extends Fluid> T register(String name, T fluid) {
        return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(name), fluid);
    }

    // Water or lava, source or flowing.
    private static class Vanilla extends FlowingFluid {
        private final boolean lava;

        Vanilla(boolean lava) {
            this.lava = lava;
        }

        @Override
        public Fluid getFlowing() {
            return lava ? FLOWING_LAVA : FLOWING_WATER;
        }

        @Override
        public Fluid getSource() {
            return lava ? LAVA : WATER;
        }

        @Override
        public Item getBucket() {
            return lava ? Items.LAVA_BUCKET : Items.WATER_BUCKET;
        }

        @Override
        protected BlockState createLegacyBlock(FluidState state) {
            // Always the default water or lava block, where Minecraft sets the block's level from
            // the fluid state's amount, so flowing forms give non-source levels.
            return (lava ? Blocks.LAVA : Blocks.WATER).defaultBlockState();
        }
    }
}
