// Stand-in for Minecraft's Fluids (not the real class): the game's own fluids, registered when first used.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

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
    public static final FlowingFluid FLOWING_WATER = register("flowing_water", new Vanilla(false, () -> Fluids.WATER, () -> Items.WATER_BUCKET, () -> Blocks.WATER.defaultBlockState()));
    public static final FlowingFluid WATER = register("water", new Vanilla(true, () -> Fluids.FLOWING_WATER, () -> Items.WATER_BUCKET, () -> Blocks.WATER.defaultBlockState()));
    public static final FlowingFluid FLOWING_LAVA = register("flowing_lava", new Vanilla(false, () -> Fluids.LAVA, () -> Items.LAVA_BUCKET, () -> Blocks.LAVA.defaultBlockState()));
    public static final FlowingFluid LAVA = register("lava", new Vanilla(true, () -> Fluids.FLOWING_LAVA, () -> Items.LAVA_BUCKET, () -> Blocks.LAVA.defaultBlockState()));

    private static <T extends Fluid> T register(String name, T fluid) {
        return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(name), fluid);
    }

    /**
     * Water and lava: a source or flowing form, its other form, bucket and block.
     */
    private static class Vanilla extends FlowingFluid {
        private final boolean source;
        private final Supplier<FlowingFluid> other;
        private final Supplier<Item> bucket;
        private final Supplier<BlockState> block;

        Vanilla(boolean source, Supplier<FlowingFluid> other, Supplier<Item> bucket, Supplier<BlockState> block) {
            this.source = source;
            this.other = other;
            this.bucket = bucket;
            this.block = block;
        }

        @Override
        public Fluid getFlowing() {
            return source ? other.get() : this;
        }

        @Override
        public Fluid getSource() {
            return source ? this : other.get();
        }

        @Override
        public Item getBucket() {
            return bucket.get();
        }

        @Override
        protected BlockState createLegacyBlock(FluidState state) {
            return block.get();
        }
    }
}
