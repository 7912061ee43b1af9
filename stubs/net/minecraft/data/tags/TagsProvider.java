// Stand-in for Minecraft's TagsProvider (not the real class): writes the tags addTags builds as {"values": [...]}.
package net.minecraft.data.tags;

import com.google.gson.*;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, JsonArray> builders = new LinkedHashMap<>();
    private Registry<T> registry;

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().getPath());
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, key -> new JsonArray()), registry);
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() {
        // Completes at once in this stub, unlike Minecraft, whose getter completes only after the
        // tags are built; it reads the live map, so tags added later still show.
        return CompletableFuture.completedFuture(builders::containsKey);
    }

    @Override
    public void run(CachedOutput output) {
        HolderLookup.Provider provider = lookupProvider.join();
        registry = provider.lookupOrThrow(registryKey);
        addTags(provider);
        builders.forEach((tag, values) -> {
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.saveStable(output, json, paths.json(tag.location()));
        });
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location();
    }

    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    public record TagAppender<T>(JsonArray values, Registry<T> registry) {
        public TagAppender<T> add(T value) {
            values.add(registry.getKey(value).toString());
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
