// Stand-in for Minecraft's LootTable (not the real class): a loot table's pools as JSON, never rolled.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        /**
         * A pool of one roll of the given entry JSON.
         */
        public Builder withPool(String entry) {
            pools.add(JsonParser.parseString("{\"rolls\":1,\"entries\":[" + entry + "]}"));
            return this;
        }

        public JsonObject toJson(String type) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            json.add("pools", pools);
            return json;
        }
    }
}
