// Stand-in for Minecraft's InventoryChangeTrigger (not the real class): the criterion of holding items, as JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
        /**
         * Every predicate must be met: {"items": [{"items": [id, ...]}, ...]}.
         */
        public static Criterion<TriggerInstance> hasItems(ItemPredicate... predicates) {
            JsonArray items = new JsonArray();
            for (ItemPredicate predicate : predicates) {
                JsonArray ids = new JsonArray();
                predicate.items().forEach(item -> ids.add(BuiltInRegistries.ITEM.getKey(item).toString()));
                JsonObject entry = new JsonObject();
                entry.add("items", ids);
                items.add(entry);
            }
            JsonObject conditions = new JsonObject();
            conditions.add("items", items);
            return new Criterion<>("minecraft:inventory_changed", conditions);
        }
    }
}
