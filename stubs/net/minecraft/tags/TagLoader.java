// Stand-in for Minecraft's TagLoader (not the real class): binds a registry's tag files, following #tag references.
package net.minecraft.tags;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class TagLoader {
    // Binds data/*/tags/DIRECTORY/ to the registry; returns the tag count.
    public static <T> int loadAndBind(Registry<T> registry, String directory) {
        Map<ResourceLocation, JsonElement> files = ResourceManager.listJson("tags/" + directory);
        Map<TagKey<T>, List<T>> bound = new LinkedHashMap<>();
        files.keySet().forEach(id -> resolve(registry, files, id, bound, new HashSet<>()));
        registry.bindTags(bound);
        return bound.size();
    }

    private static <T> List<T> resolve(Registry<T> registry, Map<ResourceLocation, JsonElement> files, ResourceLocation id, Map<TagKey<T>, List<T>> bound, Set<ResourceLocation> visiting) {
        TagKey<T> key = TagKey.create(registry.key(), id);
        if (bound.containsKey(key))
            return bound.get(key);
        if (!visiting.add(id))
            throw new IllegalStateException("Tag " + id + " includes itself");
        Set<T> values = new LinkedHashSet<>();
        // Only the "values" array is read, so each tag id comes from one file; the game merges
        // that id's files from every pack unless one sets "replace" to true.
        for (JsonElement entry : files.get(id).getAsJsonObject().getAsJsonArray("values")) {
            JsonObject object = entry.isJsonObject() ? entry.getAsJsonObject() : null;
            String ref = object != null ? object.get("id").getAsString() : entry.getAsString();
            boolean required = object == null || !object.has("required") || object.get("required").getAsBoolean();
            ResourceLocation refId = ResourceLocation.parse(ref.startsWith("#") ? ref.substring(1) : ref);
            // A missing required reference throws here, where the game logs it and leaves out that
            // tag alone.
            if (ref.startsWith("#") && files.containsKey(refId))
                values.addAll(resolve(registry, files, refId, bound, visiting));
            else if (!ref.startsWith("#") && registry.containsKey(refId))
                values.add(registry.get(refId));
            else if (required)
                throw new IllegalStateException("Couldn't load tag " + id + ": missing " + ref);
        }
        List<T> list = new ArrayList<>(values);
        bound.put(key, list);
        return list;
    }
}
