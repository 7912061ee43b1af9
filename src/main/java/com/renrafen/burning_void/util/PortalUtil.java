/*
 * Finds and builds the mod's portal. isPortalable walks eleven steps along void-step blocks from a
 * starting stair, averages the twelve visited positions to find a centre, places the
 * "burning_portal" structure template there through makePortal, and registers the centre with
 * BurningVoid.WATCHER. locatePortal compares a position with the registered portals using the
 * floored distance helpers. createDimensionTransition turns a block into an arrival point for
 * travel between dimensions. makePortal throws when the template cannot be found or when any chunk
 * it covers is not loaded.
 */
package com.renrafen.burning_void.util;

import com.renrafen.burning_void.BurningVoid;
import com.renrafen.burning_void.block.BurningStairBlock;
import com.renrafen.burning_void.init.BurningBlocks;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.ResourceLocationException;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.entity.StructureBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class PortalUtil {

    private static final ResourceLocation PORTAL = BurningVoid.burningLocation("burning_portal");
    private static final Exception ERROR_TEMPLATE_INVALID = new Exception("Bad Template for Portal %s".formatted(PORTAL));

    public static BlockPos locatePortal(ServerLevel level, BlockPos pos) {
        List<BlockPos> portals = BurningVoid.WATCHER.getPortalsFor(level);
        BlockPos finalPortalPos = pos;
        if (!portals.isEmpty()) {
            // Only portals within 50 blocks can be chosen. A portal replaces the current pick when
            // its distance is at most the best so far, so on a tie the later one in the list wins.
            int distance = 50;
            for (BlockPos portalPos: portals) {
                BurningVoid.LOGGER.debug("position = {}",portalPos);
                int newDistance = distanceTo3D(pos, portalPos);
                finalPortalPos = distance < newDistance ? finalPortalPos : portalPos;
                distance = Math.min(distance, newDistance);
            }
        }
        BurningVoid.LOGGER.debug("Final position = {}", finalPortalPos);
        // With portals at 30 and 40 blocks, the first sets the pick and the distance to 30, and
        // the second is skipped because 30 < 40. The pick is then a registered portal, so null is
        // returned. When no portal lies within 50, the pick stays pos, and pos is returned unless
        // pos is itself registered.
        return portals.contains(finalPortalPos) ? null : finalPortalPos;
    }

    public static int distanceTo2D(BlockPos origin, BlockPos end) {
        double dX = Math.abs(origin.getX()-end.getX());
        double dZ = Math.abs(origin.getZ()-end.getZ());
        // The Euclidean distance on the horizontal plane, floored. For example, dX 3 and dZ 4 give
        // 5.
        return Mth.floor(Math.sqrt(dX*dX + dZ*dZ));
    }

    public static int distanceTo3D(BlockPos origin, BlockPos end) {
        double dXZ = PortalUtil.distanceTo2D(origin, end);
        double dY = origin.getY() - end.getY();
        // The already floored 2D value is squared here. For example, dX = dZ = dY = 2 gives a 2D
        // value of 2 and then floor(sqrt 8) = 2.
        return Mth.floor(Math.sqrt(Math.abs(dXZ*dXZ + dY * dY)));
    }

    public static boolean makePortal(ServerLevel level, BlockPos pos, Rotation rotation) throws Exception {
        StructureTemplateManager structureTemplateManager = level.getStructureManager();

        Optional<StructureTemplate> optional;
        try {
            // A malformed location is logged and rethrown as the shared ERROR_TEMPLATE_INVALID,
            // the same exception that is thrown for a template that is not found.
            optional = structureTemplateManager.get(PORTAL);
        } catch (ResourceLocationException exception) {
            BurningVoid.LOGGER.debug(exception.getMessage());
            throw ERROR_TEMPLATE_INVALID;
        }

        if (optional.isEmpty()) {
            BurningVoid.LOGGER.debug("empty");
            throw ERROR_TEMPLATE_INVALID;
        }

        StructureTemplate structureTemplate = optional.get();

        // Every chunk in the rectangle from pos to pos plus the template size must be loaded;
        // otherwise nothing is placed and CommandSyntaxException propagates.
        checkLoaded(level, new ChunkPos(pos), new ChunkPos(pos.offset(structureTemplate.getSize())));

        // setIgnoreEntities(false) keeps any entities saved in the template, so they are placed
        // along with the blocks.
        StructurePlaceSettings structurePlaceSettings = new StructurePlaceSettings().setRotation(rotation).setIgnoreEntities(false);

        BlockPos cornerPos;
        // Shifts from the center to the template's corner; the clockwise offset is the unrotated
        // one turned with the template, so the placed frame stays centred on pos.
        if (rotation == Rotation.CLOCKWISE_90) {
            cornerPos = pos.offset(0, -2, -2);
        } else {
            cornerPos = pos.offset(-2, -2, 0);
        }

        // Both the position and the pivot are cornerPos, so the rotation turns around the corner
        // block. The randomness is seeded from the world seed, and a failed placement returns
        // false.
        return structureTemplate.placeInWorld(level, cornerPos, cornerPos, structurePlaceSettings, StructureBlockEntity.createRandom(level.getSeed()), Block.UPDATE_CLIENTS);
    }

    public static boolean isPortalable(ServerLevel level, BlockPos pos) {
        // The visited list starts with pos, so the walk can never step back onto the starting
        // stair.
        ArrayList<BlockPos> portalBlocks = new ArrayList<>();
        BlockPos currentPos = pos;
        portalBlocks.add(pos);
        boolean portal = false;

        BurningVoid.LOGGER.debug("In portal check");

        // Trace the path of the void steps
        for (int i = 0; i < 11; i++) {
            // BurningStairBlock.getCheckDirection decides, from this block's state, which
            // neighbours may continue the path.
            BlockState currentPosState = level.getBlockState(currentPos);

            // Move to the first unvisited void step in one of the directions the current step allows
            for (Direction direction : BurningStairBlock.getCheckDirection(currentPosState)) {
                if (level.getBlockState(currentPos.relative(direction)).is(BurningBlocks.VOID_STEPS) && !portalBlocks.contains(currentPos.relative(direction))) {
                    currentPos = currentPos.relative(direction);
                    break;
                }
            }

            // No unvisited step was found, so the path is broken
            if (portalBlocks.contains(currentPos)) {
                return false;
            } else {
                portalBlocks.add(currentPos);
            }
        }

        // The centre is the floored average of the 12 visited positions.
        BlockPos centerPos = getBlockPos(portalBlocks);
        BurningVoid.LOGGER.debug("Center Block {}", centerPos);

        BlockState stair = level.getBlockState(pos);
        // The starting block must have the stair FACING property. A stair facing north or south
        // turns the template clockwise by 90 degrees.
        Rotation rotation = switch (stair.getValue(StairBlock.FACING)) {
            case NORTH, SOUTH -> Rotation.CLOCKWISE_90;
            default -> Rotation.NONE;
        };
        try {
            portal = makePortal(level, centerPos, rotation);
        } catch (Exception e) {
            BurningVoid.LOGGER.debug(e.getMessage());
        }
        // The centre is registered only after the template was placed, so a failed build leaves
        // the watcher unchanged.
        if (portal) BurningVoid.WATCHER.addPortal(level, centerPos);
        return portal;
    }

    @NotNull
    private static BlockPos getBlockPos(ArrayList<BlockPos> portalBlocks) {
        // Int sums are enough here, since they add only twelve world coordinates.
        int xSum = 0;
        int ySum = 0;
        int zSum = 0;
        for (BlockPos blockPos: portalBlocks) {
            xSum += blockPos.getX();
            ySum += blockPos.getY();
            zSum += blockPos.getZ();
        }
        // Floored, so a ring's centre is found the same way on both sides of 0, e.g. -25 / 12
        // gives -3; the list must not be empty.
        int xCenter = Math.floorDiv(xSum, portalBlocks.size());
        int yCenter = Math.floorDiv(ySum, portalBlocks.size());
        int zCenter = Math.floorDiv(zSum, portalBlocks.size());
        return new BlockPos(xCenter, yCenter, zCenter);
    }

    public static DimensionTransition createDimensionTransition(ServerLevel level, BlockPos blockPos, Direction.Axis axis, Entity entity, float yRot, float xRot, DimensionTransition.PostDimensionTransition postDimensionTransition) {
        BlockState blockState = level.getBlockState(blockPos);
        // A block without HORIZONTAL_AXIS is treated as aligned to X.
        Direction.Axis horizontalAxis = blockState.getOptionalValue(BlockStateProperties.HORIZONTAL_AXIS).orElse(Direction.Axis.X);
        // When the requested axis differs from the block's axis, 90 degrees is added to the yaw.
        int rotationOffset = axis == horizontalAxis ? 0 : 90;

        // For the X axis, block (10, 64, 5) gives the arrival point (9.5, 65, 5); for the Z axis,
        // the half-block shift moves to z instead.
        Vec3 offset = new Vec3((horizontalAxis == Direction.Axis.X ? -.5D : 0), 1D, (horizontalAxis == Direction.Axis.Z ? -.5D : 0));
        Vec3 position = new Vec3(blockPos.getX(), blockPos.getY(), blockPos.getZ());

        // Vec3.ZERO makes the entity arrive with no velocity.
        return new DimensionTransition(level, position.add(offset), Vec3.ZERO, yRot + rotationOffset, xRot, postDimensionTransition);
    }

    private static void checkLoaded(ServerLevel level, ChunkPos start, ChunkPos end) throws CommandSyntaxException {
        // rangeClosed includes both corner chunks. Each chunk is tested at its minimum-corner
        // block position.
        if (ChunkPos.rangeClosed(start, end).anyMatch(chunk -> !level.isLoaded(chunk.getWorldPosition()))) {
            throw BlockPosArgument.ERROR_NOT_LOADED.create();
        }
    }
}
