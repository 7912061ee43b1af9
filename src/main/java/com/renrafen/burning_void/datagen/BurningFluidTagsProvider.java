/*
 * Adds the mod's liquid copper to the vanilla lava fluid tag, so game logic that tests that tag
 * treats liquid copper as lava.
 */
package com.renrafen.burning_void.datagen;

import com.renrafen.burning_void.init.BurningFluids;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraft.tags.FluidTags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class BurningFluidTagsProvider
        extends FluidTagsProvider {
    public BurningFluidTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "burning_void", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Tag membership is per fluid, so the source and the flowing fluid are both listed.
        // Without the flowing entry, spreading copper would not count as lava.
        this.tag(FluidTags.LAVA)
                .add(BurningFluids.SOURCE_LIQUID_COPPER.get())
                .add(BurningFluids.FLOWING_LIQUID_COPPER.get())
        ;
    }
}
