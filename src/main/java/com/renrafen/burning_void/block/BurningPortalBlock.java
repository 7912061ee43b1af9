package com.renrafen.burning_void.block;

import com.renrafen.burning_void.BurningVoid;
import com.renrafen.burning_void.util.PortalUtil;
import com.renrafen.burning_void.worldgen.BurningDimensions;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.portal.DimensionTransition;

/**
 * The void portal: an entity inside it travels between the overworld and the burning void, and a
 * portal is queued at the arrival point when none is recorded near it there. AXIS is X for a
 * portal standing east/west and Z for one standing north/south.
 */
public class BurningPortalBlock extends Block implements Portal {
    public static final MapCodec<BurningPortalBlock> CODEC = simpleCodec(BurningPortalBlock::new);
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.HORIZONTAL_AXIS;

    public BurningPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(AXIS, Direction.Axis.X));
    }

    @Override
    protected MapCodec<BurningPortalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AXIS);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // The entity's own portal handling calls getPortalDestination later, once it has stayed
        // inside.
        entity.setAsInsidePortal(this, pos);
    }

    /**
     * Sends the entity to the same position in the other level; unless a recorded portal is within
     * 50 blocks there, a portal turned as this one is queued around that position.
     */
    @Override
    public DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
        // The burning void leads to the overworld; every other level, the nether included, leads
        // to the burning void.
        ResourceKey<Level> destination = level.dimension() == BurningDimensions.BURNING_VOID_LEVEL_KEY ? Level.OVERWORLD : BurningDimensions.BURNING_VOID_LEVEL_KEY;
        ServerLevel destinationLevel = level.getServer().getLevel(destination);
        // getLevel is null for a level the server does not have; returning null means no trip.
        if (destinationLevel == null) {
            return null;
        }

        // X is the fallback when the block at pos is no longer a portal.
        Direction.Axis axis = level.getBlockState(pos).getOptionalValue(AXIS).orElse(Direction.Axis.X);
        // A null target queues nothing.
        BlockPos target = PortalUtil.locatePortal(destinationLevel, pos);
        if (target != null) {
            // A Z portal is the X layout turned 90 degrees clockwise.
            BurningVoid.WATCHER.addPortalPlacement(destinationLevel, target, axis == Direction.Axis.Z ? Rotation.CLOCKWISE_90 : Rotation.NONE);
        }
        // The entity keeps its yaw and pitch and arrives at pos in the other level.
        return PortalUtil.createDimensionTransition(destinationLevel, pos, axis, entity, entity.getYRot(), entity.getXRot(), DimensionTransition.DO_NOTHING);
    }

    /**
     * A portal is recorded by the position of its centre block; removing that block drops the
     * record.
     */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // newState.is(this) skips state changes that keep a portal block here, so the record
        // stays.
        if (level instanceof ServerLevel serverLevel && !newState.is(this) && BurningVoid.WATCHER.getPortalsFor(serverLevel).contains(pos)) {
            BurningVoid.WATCHER.removePortal(serverLevel, pos);
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
