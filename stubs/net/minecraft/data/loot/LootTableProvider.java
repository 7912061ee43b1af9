// Stand-in for Minecraft's LootTableProvider (not the real class): writes the tables of its sub-providers under loot_table/.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final Set<ResourceKey<LootTable>> requiredTables;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    /**
     * Fails on a table made twice and on a required table nobody made.
     */
    @Override
    public void run(CachedOutput output) {
        HolderLookup.Provider provider = registries.join();
        Set<ResourceLocation> written = new HashSet<>();
        for (SubProviderEntry entry : subProviders)
            entry.provider().apply(provider).generate((id, table) -> {
                if (!written.add(id))
                    throw new IllegalStateException("Duplicate loot table " + id);
                DataProvider.saveStable(output, table.toJson(entry.paramSet().id().toString()), paths.json(id));
            });
        for (ResourceKey<LootTable> required : requiredTables)
            if (!written.contains(required.location()))
                throw new IllegalStateException("Missing built-in table: " + required.location());
    }

    @Override
    public String getName() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
