// Stand-in for NeoForge's DatapackBuiltinEntriesProvider (not the real class): writes built entries as plain JSON.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;

    /**
     * modIds is ignored, so every entry of each built registry is written; NeoForge writes only
     * entries whose namespace is among them.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries.thenApply(builder::build);
        this.builder = builder;
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registries;
    }

    @Override
    public void run(CachedOutput cache) {
        for (ResourceKey<? extends Registry<?>> key : builder.getEntryKeys()) {
            Registry<?> registry = registries.join().lookupOrThrow(key);
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, key.location().getPath());
            for (ResourceLocation id : registry.keySet())
                DataProvider.saveStable(cache, encode(registry.get(id)), paths.json(id));
        }
    }

    @Override
    public String getName() {
        return "Registries";
    }

    /**
     * Holders as their ids, tags as #id, block states by name, others as an object of their fields;
     * a placement step also gets its type.
     */
    private static JsonElement encode(Object value) {
        // NeoForge encodes each entry with its registry's codec; this stub builds JSON from Java
        // field names by reflection instead.
        return switch (value) {
            case Boolean b -> new JsonPrimitive(b);
            case Number n -> new JsonPrimitive(n);
            case ResourceLocation id -> new JsonPrimitive(id.toString());
            case Feature<?> feature -> new JsonPrimitive(feature.id().toString());
            case TagKey<?> tag -> new JsonPrimitive("#" + tag.location());
            case Holder.Reference<?> holder -> new JsonPrimitive(holder.key().location().toString());
            case OptionalLong time -> new JsonPrimitive(time.getAsLong());
            case BlockState state -> {
                JsonObject json = new JsonObject();
                json.addProperty("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
                yield json;
            }
            case List<?> list -> {
                JsonArray array = new JsonArray();
                list.forEach(element -> array.add(encode(element)));
                yield array;
            }
            default -> {
                JsonObject json = new JsonObject();
                if (value instanceof PlacementModifier)
                    json.addProperty("type", "minecraft:" + snakeCase(value.getClass().getSimpleName().replace("Placement", "")));
                for (Field field : value.getClass().getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()))
                        continue;
                    field.setAccessible(true);
                    try {
                        json.add(snakeCase(field.getName()), encode(field.get(value)));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                yield json;
            }
        };
    }

    private static String snakeCase(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}
