/*
 * Turns the configured features from BurningConfiguredFeatures into placed features by attaching
 * placement modifiers, during data generation. bootStrap resolves each configured feature through
 * the registry lookup, then registers a PlacedFeature under a key created by registerKey. Ore
 * placements are built by commonOrePlacement, which passes a count modifier to orePlacement.
 * orePlacement fixes the modifier order. The ore height bands step downward toward the dimension's
 * floor at y -192, with fewer attempts for the deeper ores. The delta feature uses a separate
 * layer-based placement.
 */
package com.renrafen.burning_void.worldgen;

import com.renrafen.burning_void.BurningVoid;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountOnEveryLayerPlacement;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class BurningPlacedFeatures {
    public static final ResourceKey<PlacedFeature> COLUMBITE_ORE_PLACED_KEY = registerKey("columbite_ore_placed");
    public static final ResourceKey<PlacedFeature> BAUXITE_ORE_PLACED_KEY = registerKey("bauxite_ore_placed");
    public static final ResourceKey<PlacedFeature> TANTALITE_ORE_PLACED_KEY = registerKey("tantalite_ore_placed");
    public static final ResourceKey<PlacedFeature> MOSSANITE_ORE_PLACED_KEY = registerKey("mossanite_ore_placed");
    public static final ResourceKey<PlacedFeature> BADDELEYITE_ORE_PLACED_KEY = registerKey("baddeleyite_ore_placed");
    public static final ResourceKey<PlacedFeature> WOLFRAMITE_ORE_PLACED_KEY = registerKey("wolframite_ore_placed");
    public static final ResourceKey<PlacedFeature> QINGSONGITE_ORE_PLACED_KEY = registerKey("qingsongite_ore_placed");

    public static final ResourceKey<PlacedFeature> BURNING_DELTA_PLACED_KEY = registerKey("columbite_ore");

    public static void bootStrap(BootstrapContext<PlacedFeature> context) {
        // getOrThrow fails if a configured-feature key was not bootstrapped. The configured
        // features must therefore be available in this lookup before this method runs.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // Columbite and bauxite each get 12 placement attempts per chunk. Each attempt picks a
        // uniform height between y -64 and 64 inclusive and spawns a vein of about 10 blocks.
        register(context, COLUMBITE_ORE_PLACED_KEY, configuredFeatures.getOrThrow(BurningConfiguredFeatures.COLUMBITE_ORE_KEY),
                commonOrePlacement(12, HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.absolute(64))));
        register(context, BAUXITE_ORE_PLACED_KEY, configuredFeatures.getOrThrow(BurningConfiguredFeatures.BAUXITE_ORE_KEY),
                commonOrePlacement(12, HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.absolute(64))));
        register(context, TANTALITE_ORE_PLACED_KEY, configuredFeatures.getOrThrow(BurningConfiguredFeatures.TANTALITE_ORE_KEY),
                commonOrePlacement(9, HeightRangePlacement.uniform(VerticalAnchor.absolute(-128), VerticalAnchor.absolute(0))));
        register(context, MOSSANITE_ORE_PLACED_KEY, configuredFeatures.getOrThrow(BurningConfiguredFeatures.MOSSANITE_ORE_KEY),
                commonOrePlacement(7, HeightRangePlacement.uniform(VerticalAnchor.absolute(-160), VerticalAnchor.absolute(-64))));
        register(context, BADDELEYITE_ORE_PLACED_KEY, configuredFeatures.getOrThrow(BurningConfiguredFeatures.BADDELEYITE_ORE_KEY),
                commonOrePlacement(7, HeightRangePlacement.uniform(VerticalAnchor.absolute(-160), VerticalAnchor.absolute(-64))));
        // Wolframite and qingsongite get only 4 attempts per chunk, between y -192 and -128. That
        // band starts at the dimension's lowest y.
        register(context, WOLFRAMITE_ORE_PLACED_KEY, configuredFeatures.getOrThrow(BurningConfiguredFeatures.WOLFRAMITE_ORE_KEY),
                commonOrePlacement(4, HeightRangePlacement.uniform(VerticalAnchor.absolute(-192), VerticalAnchor.absolute(-128))));
        register(context, QINGSONGITE_ORE_PLACED_KEY, configuredFeatures.getOrThrow(BurningConfiguredFeatures.QINGSONGITE_ORE_KEY),
                commonOrePlacement(4, HeightRangePlacement.uniform(VerticalAnchor.absolute(-192), VerticalAnchor.absolute(-128))));

        // CountOnEveryLayerPlacement picks two random columns per chunk for each successive floor
        // layer found from the top down. Stacked cave floors each get their own deltas. The biome
        // filter then keeps only positions in biomes that list this placed feature.
        register(context, BURNING_DELTA_PLACED_KEY, configuredFeatures.getOrThrow(BurningConfiguredFeatures.BURNING_DELTA_KEY)
                , List.of(CountOnEveryLayerPlacement.of(2), BiomeFilter.biome()));
    }

    /**
     * The order matters. The count first multiplies the origin into several positions, then each
     * one is spread randomly within the chunk and moved to a height in the range. The biome filter
     * runs last, on the final position.
     */
    private static List<PlacementModifier> orePlacement(PlacementModifier countPlacement, PlacementModifier heightRange) {
        return List.of(countPlacement, InSquarePlacement.spread(), heightRange, BiomeFilter.biome());
    }

    /**
     * CountPlacement.of(count) places exactly count attempts per chunk. A count of 0 would place
     * none.
     */
    private static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier heightRange) {
        return orePlacement(CountPlacement.of(count), heightRange);
    }

    private static List<PlacementModifier> rareOrePlacement(int chance, PlacementModifier heightRange) {
        return orePlacement(RarityFilter.onAverageOnceEvery(chance), heightRange);
    }

    /**
     * Registers the placed feature under its key, pairing the resolved configured-feature holder
     * with the modifier list in order.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<PlacedFeature> context,
                                 ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration, List<PlacementModifier> modifiers) {
        context.register(key, new PlacedFeature(configuration, modifiers));
    }

    /**
     * Placed-feature keys share the namespace from BurningVoid.burningLocation, in the
     * placed-feature registry.
     */
    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, BurningVoid.burningLocation(name));
    }
}
