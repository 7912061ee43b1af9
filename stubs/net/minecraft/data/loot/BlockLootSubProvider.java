// Stand-in for Minecraft's BlockLootSubProvider (not the real class): block loot tables as JSON, one per known block.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final String SURVIVES = ",\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]";
    private final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();

    /**
     * The explosion-resistant items are ignored, so every self drop gets the survives_explosion
     * condition; Minecraft's provider leaves that condition off for those items.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks())
            if (!block.properties().noLootTable && !map.containsKey(tableId(block)))
                throw new IllegalStateException("Missing loottable '" + tableId(block) + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
        map.forEach(output);
    }

    protected void add(Block block, LootTable.Builder table) {
        map.put(tableId(block), table);
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        add(block, factory.apply(block));
    }

    protected void dropSelf(Block block) {
        add(block, LootTable.lootTable().withPool(item(block, SURVIVES)));
    }

    protected LootTable.Builder noDrop() {
        return LootTable.lootTable();
    }

    protected LootTable.Builder createOreDrop(Block block, Item item) {
        return silkTouchOr(block, item(item, ",\"functions\":[{\"function\":\"minecraft:apply_bonus\",\"enchantment\":\"minecraft:fortune\","
                + "\"formula\":\"minecraft:ore_drops\"},{\"function\":\"minecraft:explosion_decay\"}]"));
    }

    protected LootTable.Builder createSingleItemTableWithSilkTouch(Block block, ItemLike item) {
        return silkTouchOr(block, item(item, SURVIVES));
    }

    private static ResourceLocation tableId(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
    }

    private static String item(ItemLike item, String more) {
        return "{\"type\":\"minecraft:item\",\"name\":\"" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "\"" + more + "}";
    }

    private static LootTable.Builder silkTouchOr(Block block, String otherwise) {
        return LootTable.lootTable().withPool("{\"type\":\"minecraft:alternatives\",\"children\":[" + item(block,
                ",\"conditions\":[{\"condition\":\"minecraft:match_tool\",\"enchantment\":\"minecraft:silk_touch\"}]") + "," + otherwise + "]}");
    }
}
