// Stand-in for Minecraft's LivingEntity (not the real class): an entity with health, hurt by damage, and equipment slots.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = getMaxHealth();

    protected LivingEntity(Level level) {
        super(level);
    }

    public float getMaxHealth() {
        return 20.0F;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    /**
     * Takes the amount off the health as it is (armor and effects are not weighed here).
     */
    public boolean hurt(DamageSource source, float amount) {
        if (amount <= 0)
            return false;
        setHealth(health - amount);
        return true;
    }

    public abstract ItemStack getItemBySlot(EquipmentSlot slot);

    public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);
}
