// Stand-in for Minecraft's DamageType (not the real class): a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
