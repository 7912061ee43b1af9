/*
 * Holds the key of the burning void's biome and, at datapack bootstrap, registers that biome. Its
 * generation settings take seven ore features and one delta feature from the placed-feature
 * registry. Because each feature is fetched with getOrThrow, every one of those keys must already
 * be registered when this runs, or the bootstrap fails. The biome has no precipitation, a high
 * temperature, a black sky, a dark fog and no natural mob spawns.
 */
package com.renrafen.burning_void.worldgen;

import com.renrafen.burning_void.BurningVoid;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BurningBiomes {
    /**
     * The burning void's one biome, named by the dimension's biome source.
     */
    public static final ResourceKey<Biome> BURNING_VOID_BIOME = ResourceKey.create(Registries.BIOME,
            BurningVoid.burningLocation("the_burning_void"));

    /**
     * Registers the biome; runs after the placed features it looks up.
     */
    public static void bootStrap(BootstrapContext<Biome> context) {
        // The biome stores holders from this lookup, not copies of the features, so it follows
        // whatever is registered under each key.
        HolderGetter<PlacedFeature> placedFeatures = context.lookup(Registries.PLACED_FEATURE);

        BiomeGenerationSettings.PlainBuilder generation = new BiomeGenerationSettings.PlainBuilder();
        // Features in one decoration step run in the order they are added, so this list order is
        // the order in which the seven ores are placed.
        for (ResourceKey<PlacedFeature> ore : List.of(BurningPlacedFeatures.COLUMBITE_ORE_PLACED_KEY, BurningPlacedFeatures.BAUXITE_ORE_PLACED_KEY,
                BurningPlacedFeatures.TANTALITE_ORE_PLACED_KEY, BurningPlacedFeatures.MOSSANITE_ORE_PLACED_KEY, BurningPlacedFeatures.BADDELEYITE_ORE_PLACED_KEY,
                BurningPlacedFeatures.WOLFRAMITE_ORE_PLACED_KEY, BurningPlacedFeatures.QINGSONGITE_ORE_PLACED_KEY))
            generation.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placedFeatures.getOrThrow(ore));
        // SURFACE_STRUCTURES comes before UNDERGROUND_ORES among the decoration steps, so the
        // delta is placed before any ore.
        generation.addFeature(GenerationStep.Decoration.SURFACE_STRUCTURES, placedFeatures.getOrThrow(BurningPlacedFeatures.BURNING_DELTA_PLACED_KEY));

        // Colours are 0xRRGGBB. MobSpawnSettings.EMPTY leaves the biome with no natural mob
        // spawns, and no precipitation with zero downfall keeps rain and snow out.
        context.register(BURNING_VOID_BIOME, new Biome.BiomeBuilder()
                .hasPrecipitation(false)
                .temperature(2.0F)
                .downfall(0.0F)
                .specialEffects(new BiomeSpecialEffects.Builder()
                        .fogColor(0x330808)
                        .skyColor(0x000000)
                        .waterColor(0x3F76E4)
                        .waterFogColor(0x050533)
                        .build())
                .mobSpawnSettings(MobSpawnSettings.EMPTY)
                .generationSettings(generation.build())
                .build());
    }
}
