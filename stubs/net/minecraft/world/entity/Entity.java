// Stand-in for Minecraft's Entity (not the real class): something in a level with position, look and portal step.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    // Ticks after a dimension change before a portal takes the entity again.
    private static final int PORTAL_COOLDOWN = 300;
    private Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private float yRot;
    private float xRot;
    private int portalCooldown;
    private Portal portal;
    private BlockPos portalPos;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public double getX() {
        return position.x();
    }

    public double getY() {
        return position.y();
    }

    public double getZ() {
        return position.z();
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(getX(), getY(), getZ());
    }

    public float getYRot() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float getEyeHeight() {
        return 0.0F;
    }

    public Vec3 getEyePosition() {
        return position.add(0, getEyeHeight(), 0);
    }

    // The unit look vector: yRot 0 faces south (+z) and 90 west (-x); xRot 90 looks down.
    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    // Standing in a portal while on cooldown keeps the cooldown full; otherwise the portal takes the entity.
    public void setAsInsidePortal(Portal portal, BlockPos pos) {
        if (portalCooldown > 0) {
            portalCooldown = PORTAL_COOLDOWN;
        } else {
            this.portal = portal;
            portalPos = pos;
        }
    }

    // The cooldown runs down, the block here is told the entity is inside, and a portal that took it moves it.
    public void tick() {
        if (portalCooldown > 0)
            portalCooldown--;
        level.getBlockState(blockPosition()).entityInside(level, blockPosition(), this);
        // The portal moves the entity the tick after it is entered, with no transition wait as in
        // Minecraft.
        if (portal != null) {
            DimensionTransition transition = portal.getPortalDestination((ServerLevel) level, this, portalPos);
            portal = null;
            if (transition != null)
                changeDimension(transition);
        }
    }

    private void changeDimension(DimensionTransition transition) {
        setPos(transition.pos().x(), transition.pos().y(), transition.pos().z());
        yRot = transition.yRot();
        xRot = transition.xRot();
        // The same object joins the new level; Minecraft moves non-players as a copy.
        if (transition.newLevel() != level) {
            level = transition.newLevel();
            level.addFreshEntity(this);
        }
        portalCooldown = PORTAL_COOLDOWN;
        transition.postDimensionTransition().onTransition(this);
    }
}
