// Stand-in for Minecraft's DamageSource (not the real class): a hit of a damage type.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public record DamageSource(Holder<DamageType> type) {
}
