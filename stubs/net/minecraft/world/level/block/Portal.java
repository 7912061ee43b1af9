// Stand-in for Minecraft's Portal (not the real class): a block that sends the entities inside it elsewhere.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.DimensionTransition;

public interface Portal {
    /**
     * The transition for an entity inside the portal at pos, or null to stay.
     */
    DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos);
}
