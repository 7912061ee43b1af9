/*
 * Runs on the data-gather event and adds each provider, gated by the event's include flag for its
 * side. The worldgen provider goes first because its lookup future is passed to the tag, loot and
 * recipe providers. The block tags provider is kept so the item tags provider can read its
 * contents.
 */
package com.renrafen.burning_void.datagen;

import com.renrafen.burning_void.BurningVoid;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Hands this folder's providers to the data run: models on the client side, the rest on the server side.
 */
@EventBusSubscriber(modid = BurningVoid.MOD_ID)
public class BurningDataGenerators {
    /**
     * Tags and recipes look registries up through the worldgen provider, which adds its entries.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // addProvider returns the provider it was given, which keeps the worldgen provider
        // reachable for its lookup.
        BurningWorldGenProvder worldGenProvider = generator.addProvider(event.includeServer(),
                new BurningWorldGenProvder(packOutput, event.getLookupProvider()));
        // This future, not event.getLookupProvider(), goes to every later provider that takes a
        // lookup.
        CompletableFuture<HolderLookup.Provider> lookupProvider = worldGenProvider.getRegistryProvider();

        generator.addProvider(event.includeClient(), new BurningBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new BurningItemModelProvider(packOutput, existingFileHelper));

        // Kept in a variable because item tags read block tag contents through contentsGetter(),
        // which lets block tags be copied into item tags.
        BlockTagsProvider blockTagsProvider = generator.addProvider(event.includeServer(),
                new BurningBlockTagsProvider(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new BurningItemTagsProvider(packOutput, lookupProvider,
                blockTagsProvider.contentsGetter(), existingFileHelper));
        generator.addProvider(event.includeServer(), new BurningFluidTagsProvider(packOutput, lookupProvider, existingFileHelper));

        // Set.of() names no tables that must exist. The one sub-provider builds block loot tables
        // checked against the BLOCK parameter set.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(BurningLootTableProvider::new, LootContextParamSets.BLOCK)), lookupProvider));
        generator.addProvider(event.includeServer(), new BurningRecipeProvider(packOutput, lookupProvider));
    }
}
