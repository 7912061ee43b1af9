// Stand-in for Minecraft's ItemAttributeModifiers (not the real class): the attack damage and speed an item adds.
package net.minecraft.world.item.component;

/**
 * Holds only two numbers, unlike Minecraft's modifier list.
 */
public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
}
