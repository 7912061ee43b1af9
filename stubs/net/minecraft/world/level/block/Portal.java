// Stand-in for Minecraft's Portal (not the real class): a block sending entities inside it elsewhere.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.DimensionTransition;

public interface Portal {
    /**
     * Where an entity inside the portal at pos goes, or null to stay.
     */
    DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos);
}
