// Stand-in for Minecraft's BlockBehaviour (not the real class): block properties and the hooks a level calls.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        // Reads no fields: each decode makes a new block with default properties, unlike
        // Minecraft's codec, which decodes the block's properties.
        return MapCodec.unit(() -> factory.apply(Properties.of()));
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    // A block entity goes once another block replaces its block.
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (this instanceof EntityBlock && !newState.is(state.getBlock()))
            level.removeBlockEntity(pos);
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    protected FluidState getFluidState(BlockState state) {
        return Fluids.EMPTY.defaultFluidState();
    }

    // A quarter turn turns a stair's facing and swaps a horizontal axis.
    protected BlockState rotate(BlockState state, Rotation rotation) {
        EnumProperty<Direction.Axis> axis = BlockStateProperties.HORIZONTAL_AXIS;
        if (rotation == Rotation.NONE)
            return state;
        if (state.hasProperty(StairBlock.FACING))
            return state.setValue(StairBlock.FACING, state.getValue(StairBlock.FACING).getClockWise());
        // This base method turns any block that has these properties, whereas Minecraft's base
        // returns the state unchanged and blocks such as stairs override it.
        if (state.hasProperty(axis))
            return state.setValue(axis, state.getValue(axis) == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X);
        return state;
    }

    // Only whether a block has a loot table is read here.
    public static class Properties {
        public boolean noLootTable;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        public static Properties of() {
            return new Properties();
        }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.noLootTable = block.properties.noLootTable;
            copy.lightEmission = block.properties.lightEmission;
            return copy;
        }

        public Properties mapColor(MapColor color) {
            return this;
        }

        public Properties instrument(NoteBlockInstrument instrument) {
            return this;
        }

        public Properties sound(SoundType sound) {
            return this;
        }

        public Properties pushReaction(PushReaction reaction) {
            return this;
        }

        public Properties randomTicks() {
            return this;
        }

        public Properties forceSolidOn() {
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            return this;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties strength(float strength) {
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties noCollission() {
            return this;
        }

        public Properties noLootTable() {
            noLootTable = true;
            return this;
        }
    }
}
