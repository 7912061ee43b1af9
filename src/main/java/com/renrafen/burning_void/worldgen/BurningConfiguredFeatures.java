/*
 * Builds the world-generation configured features for the mod's ores and its burning delta, during
 * data generation. Each feature gets a registry key, held in a static field and created by
 * registerKey when the class loads. bootStrap then binds each key to a ConfiguredFeature through
 * the shared register helper. BurningPlacedFeatures looks these same keys up, so they must be
 * registered before its placed features resolve them. All seven ores share one replace rule and
 * differ only in block and vein size.
 */
package com.renrafen.burning_void.worldgen;

import com.renrafen.burning_void.BurningVoid;
import com.renrafen.burning_void.init.BurningBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.DeltaFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class BurningConfiguredFeatures {
    /**
     * Keys live in the configured-feature registry under the mod's namespace, and placed features
     * refer to them. Renaming a key string changes the generated data file name and the id those
     * references resolve.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> COLUMBITE_ORE_KEY = registerKey("columbite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BAUXITE_ORE_KEY = registerKey("bauxite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TANTALITE_ORE_KEY = registerKey("tantalite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MOSSANITE_ORE_KEY = registerKey("mossanite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BADDELEYITE_ORE_KEY = registerKey("baddeleyite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WOLFRAMITE_ORE_KEY = registerKey("wolframite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> QINGSONGITE_ORE_KEY = registerKey("qingsongite_ore");

    public static final ResourceKey<ConfiguredFeature<?, ?>> BURNING_DELTA_KEY = registerKey("burning_delta");

    public static void bootStrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // A single TagMatchTest is reused by every ore. Ores only overwrite blocks in the
        // deepslate ore-replaceable tag, so veins generated in any other block are not placed
        // there.
        RuleTest deepslateReplaceables = new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);

        // Fills the delta with the liquid copper block's default state and rims it with magma. The
        // delta size is drawn from 3 to 7 and the rim width from 0 to 2, both inclusive. A rim
        // roll of 0 gives a delta with no magma edge.
        register(context, BURNING_DELTA_KEY, Feature.DELTA_FEATURE, new DeltaFeatureConfiguration(BurningBlocks.LIQUID_COPPER_BLOCK.get().defaultBlockState(),
                Blocks.MAGMA_BLOCK.defaultBlockState(), UniformInt.of(3, 7), UniformInt.of(0, 2)));

        // The last argument is the vein size. Here a columbite vein aims for about 10 blocks,
        // against 4 for wolframite and qingsongite further down. Larger numbers give bigger
        // clusters per placement attempt.
        register(context, COLUMBITE_ORE_KEY, Feature.ORE, new OreConfiguration(deepslateReplaceables,
                BurningBlocks.COLUMBITE_ORE.get().defaultBlockState(), 10));
        register(context, BAUXITE_ORE_KEY, Feature.ORE, new OreConfiguration(deepslateReplaceables,
                BurningBlocks.BAUXITE_ORE.get().defaultBlockState(), 10));
        register(context, TANTALITE_ORE_KEY, Feature.ORE, new OreConfiguration(deepslateReplaceables,
                BurningBlocks.TANTALITE_ORE.get().defaultBlockState(), 8));
        register(context, MOSSANITE_ORE_KEY, Feature.ORE, new OreConfiguration(deepslateReplaceables,
                BurningBlocks.MOSSANITE_ORE.get().defaultBlockState(), 8));
        register(context, BADDELEYITE_ORE_KEY, Feature.ORE, new OreConfiguration(deepslateReplaceables,
                BurningBlocks.BADDELEYITE_ORE.get().defaultBlockState(), 6));
        register(context, WOLFRAMITE_ORE_KEY, Feature.ORE, new OreConfiguration(deepslateReplaceables,
                BurningBlocks.WOLFRAMITE_ORE.get().defaultBlockState(), 4));
        register(context, QINGSONGITE_ORE_KEY, Feature.ORE, new OreConfiguration(deepslateReplaceables,
                BurningBlocks.QINGSONGITE_ORE.get().defaultBlockState(), 4));
    }

    /**
     * Wraps the feature and its configuration in a ConfiguredFeature and registers it under the
     * key. The generic bounds make the compiler reject a configuration type that does not match
     * the feature's type.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> context,
                                                                                          ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.register(key, new ConfiguredFeature<>(feature, configuration));
    }

    /**
     * Builds the key from BurningVoid.burningLocation, so every id here shares the same namespace
     * rules.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, BurningVoid.burningLocation(name));
    }
}
