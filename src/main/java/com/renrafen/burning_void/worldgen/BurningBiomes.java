package com.renrafen.burning_void.worldgen;

import com.renrafen.burning_void.BurningVoid;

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
     * The one biome of the burning void; the dimension's biome source names it by this id.
     */
    public static final ResourceKey<Biome> BURNING_VOID_BIOME = ResourceKey.create(Registries.BIOME,
            BurningVoid.burningLocation("the_burning_void"));

    /**
     * Registers the biome during data generation. It must run after the placed features, which it
     * looks up with getOrThrow.
     */
    public static void bootStrap(BootstrapContext<Biome> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.lookup(Registries.PLACED_FEATURE);

        // The seven ores go in the ore step; the liquid copper delta is placed with the surface
        // structures.
        BiomeGenerationSettings.PlainBuilder generation = new BiomeGenerationSettings.PlainBuilder()
                .addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placedFeatures.getOrThrow(BurningPlacedFeatures.COLUMBITE_ORE_PLACED_KEY))
                .addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placedFeatures.getOrThrow(BurningPlacedFeatures.BAUXITE_ORE_PLACED_KEY))
                .addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placedFeatures.getOrThrow(BurningPlacedFeatures.TANTALITE_ORE_PLACED_KEY))
                .addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placedFeatures.getOrThrow(BurningPlacedFeatures.MOSSANITE_ORE_PLACED_KEY))
                .addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placedFeatures.getOrThrow(BurningPlacedFeatures.BADDELEYITE_ORE_PLACED_KEY))
                .addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placedFeatures.getOrThrow(BurningPlacedFeatures.WOLFRAMITE_ORE_PLACED_KEY))
                .addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placedFeatures.getOrThrow(BurningPlacedFeatures.QINGSONGITE_ORE_PLACED_KEY))
                .addFeature(GenerationStep.Decoration.SURFACE_STRUCTURES, placedFeatures.getOrThrow(BurningPlacedFeatures.BURNING_DELTA_PLACED_KEY));

        // A hot, dry biome with dark red fog and no mob spawns.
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
