// Stand-in for Minecraft's LivingEntity (not the real class): an entity with health that damage lowers.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;

    protected LivingEntity(Level level) {
        super(level);
    }

    public float getHealth() {
        return health;
    }

    // Takes the amount off as it is: no armor or effects.
    public boolean hurt(DamageSource source, float amount) {
        // Always true, with no invulnerability time after a hit.
        health = Math.max(0, health - amount);
        return true;
    }
}
