// Stand-in for Minecraft's TagsProvider (not the real class): writes the tags its addTags builds as {"values": [...]} files under tags/<registry>.
package net.minecraft.data.tags;

import com.google.gson.*;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<String>> builders = new LinkedHashMap<>();
    private Function<T, ResourceLocation> keys;

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().getPath());
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    /**
     * The tag's entries; asking twice for one tag adds to the same list.
     */
    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, t -> new ArrayList<>()), keys);
    }

    /**
     * Which tags this provider has built, once it has run.
     */
    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return CompletableFuture.completedFuture(builders::containsKey);
    }

    @Override
    public void run(CachedOutput output) {
        HolderLookup.Provider provider = lookupProvider.join();
        Registry<T> registry = provider.lookupOrThrow(registryKey);
        keys = value -> {
            ResourceLocation id = registry.getKey(value);
            if (id == null)
                throw new IllegalStateException("Unregistered " + value + " in a tag of " + registryKey.location());
            return id;
        };
        addTags(provider);
        builders.forEach((tag, values) -> {
            JsonObject json = new JsonObject();
            JsonArray array = new JsonArray();
            values.forEach(array::add);
            json.add("values", array);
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

    public static class TagAppender<T> {
        private final List<String> values;
        private final Function<T, ResourceLocation> keys;

        TagAppender(List<String> values, Function<T, ResourceLocation> keys) {
            this.values = values;
            this.keys = keys;
        }

        public TagAppender<T> add(T value) {
            values.add(keys.apply(value).toString());
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
