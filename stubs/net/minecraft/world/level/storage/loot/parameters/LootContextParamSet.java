// Stand-in for Minecraft's LootContextParamSet (not the real class): a loot table's kind, its "type".
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParamSet(ResourceLocation id) {
}
