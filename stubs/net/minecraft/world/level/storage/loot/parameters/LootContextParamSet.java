// Stand-in for Minecraft's LootContextParamSet (not the real class): the kind of a loot table, named in its "type".
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParamSet(ResourceLocation id) {
}
