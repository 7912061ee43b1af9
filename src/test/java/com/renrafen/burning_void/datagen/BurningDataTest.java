/*
 * Starts a fresh server for each test and checks the data it loaded: a generated recipe against
 * what the recipe provider passes, the refusal of a recipe that lacks a field, an empty second
 * output, a powder tag, and the ore height ranges against the dimension's build height. The recipe
 * provider runs straight into an in-memory RecipeOutput keyed by id. The loot provider runs into a
 * collector of ids, and once more with an extra vanilla block it has no table for.
 */
package com.renrafen.burning_void.datagen;

import com.renrafen.burning_void.*;
import com.renrafen.burning_void.init.*;
import com.renrafen.burning_void.recipe.*;
import com.renrafen.burning_void.util.BurningTags;
import com.google.gson.*;
import com.mojang.serialization.*;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The generated data as the server loads it, and the loot check the data run rests on.
 */
class BurningDataTest {
    /**
     * This recipe id is shared by the loading test and the refusal test.
     */
    private static final ResourceLocation REINFORCED_NETHERITE = BurningVoid.burningLocation("reinforced_netherite_ingot");

    @TempDir
    Path tempDir;

    @Test
    void generatedReinforcingRecipeLoadsAsTheProviderPassedIt() {
        // The cast throws if a recipe of another class is loaded under this id.
        ReinforcerRecipe loaded = (ReinforcerRecipe) loaded(TestGame.startServer(tempDir), REINFORCED_NETHERITE);
        Map<ResourceLocation, Recipe<?>> provided = new HashMap<>();
        // Recipes given with an advancement are stored by id. The JSON overload ignores what it
        // receives, so a recipe given only that way is left out of the comparison.
        new BurningRecipeProvider(new PackOutput(tempDir), CompletableFuture.completedFuture(null)).buildRecipes(new RecipeOutput() {
            @Override
            public void accept(ResourceLocation id, Recipe<?> recipe, Advancement advancement) {
                provided.put(id, recipe);
            }

            @Override
            public void accept(ResourceLocation id, JsonObject recipe) {
            }
        });

        ReinforcerRecipe passed = (ReinforcerRecipe) provided.get(REINFORCED_NETHERITE);
        // The comparison goes field by field because ItemStack has no value equality; the output
        // is checked only by item identity and count.
        assertEquals(passed.baseInput(), loaded.baseInput());
        assertEquals(passed.reinforcingInput(), loaded.reinforcingInput());
        assertEquals(passed.meltingTime(), loaded.meltingTime());
        assertEquals(passed.reinforcingTime(), loaded.reinforcingTime());
        assertSame(passed.output().getItem(), loaded.output().getItem());
        assertEquals(passed.output().getCount(), loaded.output().getCount());
        assertEquals(passed.group(), loaded.group());
        assertSame(BurningItems.REINFORCED_NETHERITE_INGOT.get(), loaded.output().getItem());
    }

    @Test
    void reinforcingRecipeWithoutMeltingTimeIsRefused() {
        TestGame.startServer(tempDir);
        // The deep copy is the one edited, so the listed JSON keeps its melting_time.
        JsonObject json = ResourceManager.listJson("recipe").get(REINFORCED_NETHERITE).getAsJsonObject().deepCopy();
        json.remove("melting_time");

        // codec() turns the map codec into one that reads a whole object. parse reports failure
        // inside the DataResult rather than throwing.
        DataResult<ReinforcerRecipe> result = ReinforcerRecipe.Serializer.CODEC.codec().parse(JsonOps.INSTANCE, json);

        assertTrue(result.isError());
        // The error must name the missing field, and the same text serves as the assertion's
        // message.
        assertTrue(result.error().orElseThrow().contains("melting_time"), result.error().orElseThrow());
    }

    @Test
    void swishingRecipeWithEmptySecondOutputLoadsWithAnEmptyOne() {
        // The second output must load as an empty stack; a null would make isEmpty throw here.
        SwisherRecipe loaded = (SwisherRecipe) loaded(TestGame.startServer(tempDir), BurningVoid.burningLocation("olivine_ingot_lava_bucket"));

        assertTrue(loaded.output2().isEmpty());
        assertSame(BurningItems.OLIVINE_INGOT.get(), loaded.output1().getItem());
    }

    @Test
    void burningPowdersHoldBoronNitrideAndNoIngot() {
        TestGame.startServer(tempDir);

        // Tags are bound only once the server has loaded its data, which is why the check follows
        // startServer.
        assertTrue(new ItemStack(BurningItems.BORON_NITRIDE_POWDER.get()).is(BurningTags.Items.BURNING_POWDERS));
        assertFalse(new ItemStack(BurningItems.TANTALICON_INGOT.get()).is(BurningTags.Items.BURNING_POWDERS));
    }

    @Test
    void everyOreHeightRangeLiesInsideTheBurningVoid() {
        TestGame.startServer(tempDir);
        // The dimension's build height runs from min_y up to min_y + height, the top value
        // excluded.
        JsonObject type = ResourceManager.listJson("dimension_type").get(BurningVoid.burningLocation("the_burning_void")).getAsJsonObject();
        int floor = type.get("min_y").getAsInt();
        // Gathers every placement modifier in every placed feature that has a min_inclusive,
        // meaning each height range; there must be exactly seven.
        List<JsonObject> ranges = ResourceManager.listJson("worldgen/placed_feature").values().stream()
                .flatMap(feature -> feature.getAsJsonObject().getAsJsonArray("placement").asList().stream())
                .map(JsonElement::getAsJsonObject).filter(placement -> placement.has("min_inclusive")).toList();

        assertEquals(7, ranges.size());
        for (JsonObject range : ranges) {
            // For example, with min_y -64 and height 384, each range must lie within -64 to 319.
            assertTrue(range.getAsJsonObject("min_inclusive").get("absolute").getAsInt() >= floor, range.toString());
            assertTrue(range.getAsJsonObject("max_inclusive").get("absolute").getAsInt() < floor + type.get("height").getAsInt(), range.toString());
        }
    }

    @Test
    void lootCheckRefusesKnownBlockWithoutTableButSkipsThoseWithNoLootTable() {
        TestGame.startServer(tempDir);
        Set<ResourceLocation> tables = new HashSet<>();
        // The collector keeps only the ids of the tables generated. Red deepslate gets one, while
        // the liquid copper block gets none and is skipped without an error.
        new BurningLootTableProvider(null).generate((id, table) -> tables.add(id));
        assertTrue(tables.contains(BurningVoid.burningLocation("blocks/red_deepslate")));
        assertFalse(tables.contains(BurningVoid.burningLocation("blocks/liquid_copper_block")));

        // Adding vanilla stone, which gets no table from this provider, to the known blocks must
        // make generate throw with a message naming it.
        BurningLootTableProvider withStone = new BurningLootTableProvider(null) {
            @Override
            protected Iterable<Block> getKnownBlocks() {
                return List.of(BurningBlocks.RED_DEEPSLATE.get(), Blocks.STONE);
            }
        };
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> withStone.generate((id, table) -> { }));
        assertTrue(missing.getMessage().contains("minecraft:stone"), missing.getMessage());
    }

    /**
     * Finds a loaded recipe by its id; orElseThrow fails the test when no recipe has that id.
     */
    private static Recipe<?> loaded(MinecraftServer server, ResourceLocation id) {
        return server.getRecipeManager().getRecipes().stream().filter(holder -> holder.id().equals(id)).findFirst().map(RecipeHolder::value).orElseThrow();
    }
}
