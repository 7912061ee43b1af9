// Stand-in for Minecraft's Registry (not the real class): one registry's entries by id, and their bound tags.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderGetter<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new HashMap<>();
    private final Map<TagKey<T>, List<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
        registry.register(id, value);
        return value;
    }

    /**
     * This registry never freezes, so entries can be added at any time, unlike Minecraft's
     * registries, which reject new entries once frozen.
     */
    public Holder.Reference<T> register(ResourceLocation id, T value) {
        if (byId.containsKey(id))
            throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
        byId.put(id, holder);
        byValue.put(value, holder);
        return holder;
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().location();
    }

    /**
     * An unregistered value gives null in this stub, while Minecraft's registry wraps it as a
     * direct holder.
     */
    public Holder.Reference<T> wrapAsHolder(T value) {
        return byValue.get(value);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        Holder.Reference<T> holder = byId.get(key.location());
        if (holder == null)
            throw new IllegalStateException("Missing key in " + this.key.location() + ": " + key.location());
        return holder;
    }

    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return getHolderOrThrow(key);
    }

    public Collection<ResourceLocation> keySet() {
        return byId.keySet();
    }

    // Replaces every tag with the loaded ones, as a tag reload does.
    public void bindTags(Map<TagKey<T>, List<T>> loaded) {
        tags.clear();
        byValue.values().forEach(holder -> holder.tags.clear());
        loaded.forEach((tag, values) -> {
            tags.put(tag, new ArrayList<>(values));
            values.forEach(value -> byValue.get(value).tags.add(tag));
        });
    }

    public Optional<List<T>> getTag(TagKey<T> tag) {
        return Optional.ofNullable(tags.get(tag));
    }
}
