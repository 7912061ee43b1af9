// Stand-in for Minecraft's LootTable (not the real class): a loot table's pools as JSON, written out, never rolled.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        public Builder withPool(JsonObject pool) {
            pools.add(pool);
            return this;
        }

        public JsonObject toJson(String type) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            if (!pools.isEmpty())
                json.add("pools", pools);
            return json;
        }
    }
}
