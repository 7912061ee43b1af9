// Stand-in for NeoForge's DatapackBuiltinEntriesProvider (not the real class): runs a RegistrySetBuilder and writes the mods' entries as plain JSON of their fields.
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
import net.minecraft.util.StringRepresentable;
import net.minecraft.util.valueproviders.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries.thenApply(builder::build);
        this.builder = builder;
        this.modIds = modIds;
    }

    /**
     * The lookup with the built entries over the given one.
     */
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registries;
    }

    /**
     * Writes data/namespace/registry path/path.json for each entry of the mods' namespaces.
     */
    @Override
    public void run(CachedOutput cache) {
        HolderLookup.Provider provider = registries.join();
        for (ResourceKey<? extends Registry<?>> key : builder.getEntryKeys()) {
            Registry<?> registry = provider.lookupOrThrow(key);
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, key.location().getPath());
            for (ResourceLocation id : registry.keySet())
                if (modIds.contains(id.getNamespace()))
                    DataProvider.saveStable(cache, encode(registry.get(id)), paths.json(id));
        }
    }

    @Override
    public String getName() {
        return "Registries";
    }

    /**
     * Holders as their ids, tags as #id, block states as Name and Properties, others as an object of
     * their fields; a placement step also gets its type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static JsonElement encode(Object value) {
        return switch (value) {
            case null -> JsonNull.INSTANCE;
            case Boolean b -> new JsonPrimitive(b);
            case Number n -> new JsonPrimitive(n);
            case String s -> new JsonPrimitive(s);
            case StringRepresentable s -> new JsonPrimitive(s.getSerializedName());
            case Enum<?> e -> new JsonPrimitive(e.name().toLowerCase());
            case ResourceLocation id -> new JsonPrimitive(id.toString());
            case Feature<?> feature -> new JsonPrimitive(feature.toString());
            case TagKey<?> tag -> new JsonPrimitive("#" + tag.location());
            case Holder.Reference<?> holder -> new JsonPrimitive(holder.key().location().toString());
            case Holder<?> holder -> encode(holder.value());
            case OptionalLong time -> time.isPresent() ? new JsonPrimitive(time.getAsLong()) : JsonNull.INSTANCE;
            case ConstantInt constant -> new JsonPrimitive(constant.getMinValue());
            case IntProvider range -> {
                JsonObject json = new JsonObject();
                json.addProperty("type", "minecraft:uniform");
                json.addProperty("min_inclusive", range.getMinValue());
                json.addProperty("max_inclusive", range.getMaxValue());
                yield json;
            }
            case BlockState state -> {
                JsonObject json = new JsonObject();
                json.addProperty("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
                JsonObject properties = new JsonObject();
                state.getValues().forEach((property, v) -> properties.addProperty(property.getName(), ((Property) property).getName(v)));
                if (!properties.isEmpty())
                    json.add("Properties", properties);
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
                        JsonElement element = encode(field.get(value));
                        if (!element.isJsonNull())
                            json.add(snakeCase(field.getName()), element);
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
