/*
 * Starts one server for the whole class and checks what the mod registered once loading is done.
 * It counts the entries in the mod's namespace in each registry, checks the order and size of the
 * mod's creative tab and its additions to vanilla tabs, and checks the fog colour of the
 * dimension's effects. Every test shares the server from the @BeforeAll method, so no test may
 * change registries or tabs.
 */
package com.renrafen.burning_void;

import com.renrafen.burning_void.init.*;
import com.renrafen.burning_void.worldgen.BurningDimensions;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModLoadTest {
    @BeforeAll
    static void load(@TempDir Path world) {
        TestGame.startServer(world);
    }

    /**
     * Counts only keys whose namespace is the mod id, so entries from vanilla or any other mod
     * don't count.
     */
    private static long fromMod(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(BurningVoid.MOD_ID)).count();
    }

    @Test
    void registriesHoldTheModsEntries() {
        // Comparing the deferred register's size with the registry's count catches an entry that
        // was declared but never registered, as well as one registered outside the deferred
        // register.
        assertEquals(BurningBlocks.BLOCKS.getEntries().size(), fromMod(BuiltInRegistries.BLOCK));
        assertEquals(BurningItems.ITEMS.getEntries().size(), fromMod(BuiltInRegistries.ITEM));
        assertEquals(2, fromMod(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(2, fromMod(BuiltInRegistries.MENU));
        assertEquals(2, fromMod(BuiltInRegistries.RECIPE_TYPE));
        assertEquals(2, fromMod(BuiltInRegistries.RECIPE_SERIALIZER));
        assertEquals(2, fromMod(BuiltInRegistries.FLUID));
        assertEquals(1, fromMod(NeoForgeRegistries.FLUID_TYPES));
        assertEquals(1, fromMod(BuiltInRegistries.ARMOR_MATERIAL));
        assertEquals(1, fromMod(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals(1, fromMod(BuiltInRegistries.BLOCK_TYPE));
    }

    @Test
    void tabsListTheModsItems() {
        // These are the tab's display items in order, reduced to items. getFirst and getLast throw
        // on an empty list, so an empty tab fails here.
        List<Item> tab = BurningVoid.EXAMPLE_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals(BurningItems.COLUMBITE_ORE.get(), tab.getFirst());
        assertEquals(BurningItems.LIQUID_COPPER_TANTALICON_BUCKET.get(), tab.getLast());
        // subList(7, 10) covers indexes 7, 8 and 9, so these three items must sit together in
        // exactly this order.
        assertEquals(List.of(BurningItems.REINFORCER.get(), BurningItems.SWISHER.get(), BurningItems.VOID_STEPS.get()), tab.subList(7, 10));
        assertEquals(67, tab.size());
        // The size counts the whole tab, vanilla items included, so it changes if anything else
        // adds to or drops from the tab.
        assertEquals(7, vanillaTab(CreativeModeTabs.NATURAL_BLOCKS).size());
        assertTrue(vanillaTab(CreativeModeTabs.NATURAL_BLOCKS).contains(BurningItems.QINGSONGITE_ORE.get()));
        assertEquals(8, vanillaTab(CreativeModeTabs.TOOLS_AND_UTILITIES).size());
        assertTrue(vanillaTab(CreativeModeTabs.COMBAT).isEmpty());
    }

    /**
     * Looks the vanilla tab up by its key's location and returns its display items as items.
     */
    private static List<Item> vanillaTab(ResourceKey<CreativeModeTab> key) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(key.location()).getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    @Test
    void burningEffectsDarkenFog() {
        DimensionSpecialEffects effects = DimensionSpecialEffects.EFFECTS.get(BurningDimensions.BURNING_EFFECTS);
        // White (1, 1, 1) at angle 0 must come out as (0.06, 0.06, 0.09), so the effect darkens
        // every channel and keeps a little more blue.
        Vec3 dark = effects.getBrightnessDependentFogColor(new Vec3(1, 1, 1), 0);
        assertEquals(0.06, dark.x(), 1e-6);
        assertEquals(0.06, dark.y(), 1e-6);
        assertEquals(0.09, dark.z(), 1e-6);
    }
}
