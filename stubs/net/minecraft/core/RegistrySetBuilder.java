// Stand-in for Minecraft's RegistrySetBuilder (not the real class): data registries filled by their bootstraps, in order.
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<? extends Registry<?>>, Function<HolderLookup.Provider, Registry<?>>> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, lookup -> {
            Registry<T> registry = new Registry<>(key);
            bootstrap.run(new BootstrapContext<>() {
                @Override
                public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
                    return registry.register(entryKey.location(), value);
                }

                @Override
                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    return lookup.lookupOrThrow(registryKey);
                }
            });
            return registry;
        });
        return this;
    }

    public Collection<ResourceKey<? extends Registry<?>>> getEntryKeys() {
        return entries.keySet();
    }

    /**
     * Runs each bootstrap into a new registry; lookups find the registries built before, then the base's.
     */
    public HolderLookup.Provider build(HolderLookup.Provider base) {
        Map<ResourceKey<?>, Registry<?>> built = new HashMap<>();
        HolderLookup.Provider provider = new HolderLookup.Provider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                return built.containsKey(key) ? (Registry<T>) built.get(key) : base.lookupOrThrow(key);
            }
        };
        // Bootstraps run eagerly in the order they were added, so a lookup of a registry added
        // later falls through to the base; Minecraft's builder resolves references across all of
        // its registries regardless of order.
        entries.forEach((key, bootstrap) -> built.put(key, bootstrap.apply(provider)));
        return provider;
    }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
