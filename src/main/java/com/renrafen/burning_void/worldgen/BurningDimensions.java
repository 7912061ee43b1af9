/*
 * Declares the registry keys for the burning void dimension and builds its dimension type during
 * data generation. It also defines the client-only sky and fog effects that the type points to
 * through the BURNING_EFFECTS location. The level key and the type key use the same path but sit
 * in different registries, so they do not clash. The effects class must be registered on the
 * client under that same location for the type to pick it up.
 */
package com.renrafen.burning_void.worldgen;

import com.renrafen.burning_void.BurningVoid;

import java.util.OptionalLong;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class BurningDimensions {
    public static final ResourceKey<Level> BURNING_VOID_LEVEL_KEY= ResourceKey.create(Registries.DIMENSION,
            BurningVoid.burningLocation("the_burning_void"));
    public static final ResourceKey<DimensionType> BURNING_VOID_DIMENSION_TYPE_KEY = ResourceKey.create(Registries.DIMENSION_TYPE,
            BurningVoid.burningLocation("the_burning_void"));

    public static final ResourceLocation BURNING_EFFECTS = BurningVoid.burningLocation("the_burning_void_efects");

    /**
     * The class only exists on the client, so server code must not reference it directly.
     */
    @OnlyIn(Dist.CLIENT)
    public static class BurningEffects extends DimensionSpecialEffects {

        public BurningEffects() {
            // Passes Float.NaN as the cloud level, as the Nether's effects do, so no cloud layer
            // is drawn. It also sets a ground, a normal sky, a forced bright lightmap and constant
            // ambient light.
            super(Float.NaN, true, SkyType.NORMAL, true, true);
        }

        /**
         * For example, at sunHeight 0 the colour is scaled by 0.06, 0.06 and 0.09, leaving a faint
         * blue tint. At sunHeight 1 every channel is scaled by 1.0.
         */
        @Override
        public Vec3 getBrightnessDependentFogColor(Vec3 color, float sunHeight) {
            // Darkens the fog with brightness, keeping a small minimum
            return color.multiply(sunHeight * 0.94F + 0.06F,
                    sunHeight * 0.94F + 0.06F, sunHeight * 0.91F + 0.09F);
        }

        @Override
        public boolean isFoggyAt(int x, int y) {
            // No column is treated as foggy, so the thick fog that the Nether's effects give is
            // never applied here.
            return false;
        }
    }

    /**
     * Registers the dimension type during data generation. Its floor is y -192, the deepest
     * ore's, with a height and logical height of 384, and the fixed time is 18000.
     */
    public static void bootStrapType(BootstrapContext<DimensionType> context) {
        // With minY -192 and height 384, the build range tops out at y 192. The arguments in order
        // give skylight, no ceiling, ultrawarm, non-natural, coordinate scale 1.0, beds not
        // working, respawn anchors working and ambient light 0.8. Monsters need light level 0,
        // with a block light limit of 15.
        context.register(BURNING_VOID_DIMENSION_TYPE_KEY, new DimensionType(
                OptionalLong.of(18000),
                true,
                false,
                true,
                false,
                1.0,
                false,
                true,
                -192,
                384, 384,
                BlockTags.INFINIBURN_NETHER,
                BURNING_EFFECTS,
                0.8F,
                new DimensionType.MonsterSettings(false, false,
                        ConstantInt.of(0), 15)
        ));
    }
}
