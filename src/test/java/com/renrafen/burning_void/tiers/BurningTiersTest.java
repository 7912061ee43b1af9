package com.renrafen.burning_void.tiers;

import com.renrafen.burning_void.TestGame;
import com.renrafen.burning_void.init.BurningItems;
import com.renrafen.burning_void.util.BurningTags;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import static com.renrafen.burning_void.init.BurningBlocks.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BurningTiersTest {
    @BeforeAll
    static void start(@TempDir Path world) {
        TestGame.startServer(world);
    }

    private static List<Block> takenBy(Item pickaxe) {
        ItemStack held = new ItemStack(pickaxe);
        return Stream.of(COLUMBITE_ORE, BAUXITE_ORE, TANTALITE_ORE, MOSSANITE_ORE, BADDELEYITE_ORE, WOLFRAMITE_ORE, QINGSONGITE_ORE, RED_DEEPSLATE)
                .map(block -> (Block) block.get()).filter(block -> held.isCorrectToolForDrops(block.defaultBlockState())).toList();
    }

    @Test
    void eachTierHarvestsItsOresAndLastsItsUses() {
        List<Block> niomina = List.of(COLUMBITE_ORE.get(), BAUXITE_ORE.get(), TANTALITE_ORE.get(), MOSSANITE_ORE.get(), RED_DEEPSLATE.get());
        List<Block> all = List.of(COLUMBITE_ORE.get(), BAUXITE_ORE.get(), TANTALITE_ORE.get(), MOSSANITE_ORE.get(), BADDELEYITE_ORE.get(),
                WOLFRAMITE_ORE.get(), QINGSONGITE_ORE.get(), RED_DEEPSLATE.get());
        assertEquals(niomina, takenBy(BurningItems.NIOMINA_PICKAXE.get()));
        assertEquals(List.of(COLUMBITE_ORE.get(), BAUXITE_ORE.get(), TANTALITE_ORE.get(), MOSSANITE_ORE.get(), BADDELEYITE_ORE.get(), RED_DEEPSLATE.get()),
                takenBy(BurningItems.TANTALICON_PICKAXE.get()));
        assertEquals(all, takenBy(BurningItems.RHENCONIA_PICKAXE.get()));
        assertEquals(all, takenBy(BurningItems.TUNGORON_PICKAXE.get()));
        assertEquals(List.of(COLUMBITE_ORE.get(), BAUXITE_ORE.get()), takenBy(Items.NETHERITE_PICKAXE));

        assertEquals(10.0F, new ItemStack(BurningItems.NIOMINA_PICKAXE.get()).getDestroySpeed(COLUMBITE_ORE.get().defaultBlockState()));
        List<Item> tools = List.of(BurningItems.NIOMINA_PICKAXE.get(), BurningItems.NIOMINA_SWORD.get(), BurningItems.TANTALICON_PICKAXE.get(),
                BurningItems.TANTALICON_SWORD.get(), BurningItems.RHENCONIA_PICKAXE.get(), BurningItems.RHENCONIA_SWORD.get(),
                BurningItems.TUNGORON_PICKAXE.get(), BurningItems.TUNGORON_SWORD.get());
        assertEquals(List.of(2560, 2560, 3072, 3072, 3584, 3584, 4096, 4096), tools.stream().map(tool -> new ItemStack(tool).getMaxDamage()).toList());
    }

    @Test
    void everyBlockNeedingABurningTierIsAPickaxeBlockNoVanillaPickaxeHarvests() {
        List<TagKey<Block>> needs = List.of(BurningTags.Blocks.NEEDS_REINFORCED_NETHERITE_TOOL, BurningTags.Blocks.NEEDS_NIOMINA_TOOL,
                BurningTags.Blocks.NEEDS_TANTALICON_TOOL, BurningTags.Blocks.NEEDS_RHENCONIA_TOOL, BurningTags.Blocks.NEEDS_TUNGORON_TOOL);
        List<Block> blocks = needs.stream().flatMap(tag -> BuiltInRegistries.BLOCK.getTag(tag).orElseThrow().stream()).toList();
        assertEquals(25, blocks.size());
        for (Block block : blocks) {
            BlockState state = block.defaultBlockState();
            assertTrue(state.is(BlockTags.MINEABLE_WITH_PICKAXE), block::toString);
            assertTrue(new ItemStack(BurningItems.TUNGORON_PICKAXE.get()).isCorrectToolForDrops(state), block::toString);
            for (Item vanilla : List.of(Items.IRON_PICKAXE, Items.GOLDEN_PICKAXE, Items.DIAMOND_PICKAXE, Items.NETHERITE_PICKAXE))
                assertFalse(new ItemStack(vanilla).isCorrectToolForDrops(state), () -> vanilla + " takes " + block);
        }
    }
}
