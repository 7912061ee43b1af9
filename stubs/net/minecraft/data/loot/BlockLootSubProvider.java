// Stand-in for Minecraft's BlockLootSubProvider (not the real class): block loot tables as JSON under blocks/, checked against the known blocks.
package net.minecraft.data.loot;

import com.google.gson.JsonParser;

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
    private static final String SILK_TOUCH = ",\"conditions\":[{\"condition\":\"minecraft:match_tool\",\"enchantment\":\"minecraft:silk_touch\"}]";
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    /**
     * Every known block needs a table, except those made with noLootTable.
     */
    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        map.clear();
        generate();
        for (Block block : getKnownBlocks()) {
            if (block.properties().noLootTable)
                continue;
            ResourceLocation id = tableId(block);
            LootTable.Builder table = map.get(id);
            if (table == null)
                throw new IllegalStateException("Missing loottable '" + id + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
            output.accept(id, table);
        }
    }

    protected void add(Block block, LootTable.Builder table) {
        map.put(tableId(block), table);
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        add(block, factory.apply(block));
    }

    protected void dropSelf(Block block) {
        add(block, single(item(block, SURVIVES)));
    }

    protected LootTable.Builder noDrop() {
        return LootTable.lootTable();
    }

    /**
     * The block itself with silk touch, otherwise the item, more of it with fortune.
     */
    protected LootTable.Builder createOreDrop(Block block, Item item) {
        return single(silkTouchOr(block, item(item, ",\"functions\":[{\"function\":\"minecraft:apply_bonus\",\"enchantment\":\"minecraft:fortune\","
                + "\"formula\":\"minecraft:ore_drops\"},{\"function\":\"minecraft:explosion_decay\"}]")));
    }

    protected LootTable.Builder createSingleItemTableWithSilkTouch(Block block, ItemLike item) {
        return single(silkTouchOr(block, item(item, SURVIVES)));
    }

    private static ResourceLocation tableId(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
    }

    private static String item(ItemLike item, String more) {
        return "{\"type\":\"minecraft:item\",\"name\":\"" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "\"" + more + "}";
    }

    private static String silkTouchOr(Block block, String otherwise) {
        return "{\"type\":\"minecraft:alternatives\",\"children\":[" + item(block, SILK_TOUCH) + "," + otherwise + "]}";
    }

    private static LootTable.Builder single(String entry) {
        return LootTable.lootTable().withPool(JsonParser.parseString("{\"rolls\":1,\"entries\":[" + entry + "]}").getAsJsonObject());
    }
}
