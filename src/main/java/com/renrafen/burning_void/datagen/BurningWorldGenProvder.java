/*
 * Feeds the mod's dimension type, configured features, placed features and biomes into data
 * generation. DatapackBuiltinEntriesProvider runs each bootstrap method and writes the entries it
 * creates as datapack JSON.
 */
package com.renrafen.burning_void.datagen;

import com.renrafen.burning_void.worldgen.BurningBiomes;
import com.renrafen.burning_void.worldgen.BurningConfiguredFeatures;
import com.renrafen.burning_void.worldgen.BurningDimensions;
import com.renrafen.burning_void.worldgen.BurningPlacedFeatures;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

public class BurningWorldGenProvder extends DatapackBuiltinEntriesProvider {

    /**
     * Each add binds one registry to the bootstrap method that fills it. The field is public and
     * static, so other code can reach the same builder.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.DIMENSION_TYPE, BurningDimensions::bootStrapType)
            .add(Registries.CONFIGURED_FEATURE, BurningConfiguredFeatures::bootStrap)
            .add(Registries.PLACED_FEATURE, BurningPlacedFeatures::bootStrap)
            .add(Registries.BIOME, BurningBiomes::bootStrap);

    public BurningWorldGenProvder(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Set.of("burning_void") restricts output to entries in this namespace, so no entries
        // under other namespaces are written.
        super(output, registries, BUILDER, Set.of("burning_void"));
    }
}
