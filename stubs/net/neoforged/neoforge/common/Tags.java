// Stand-in for NeoForge's Tags (not the real class): the common tag keys the mod uses.
package net.neoforged.neoforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.Block;

public class Tags {
    public static class Blocks {
        public static final TagKey<Block> NEEDS_GOLD_TOOL = BlockTags.create(ResourceLocation.fromNamespaceAndPath("neoforge", "needs_gold_tool"));
    }
}
