/*
 * Starts one server for the whole class, then checks the mining tiers. The first test checks which
 * of eight ore blocks each burning pickaxe and the netherite pickaxe can harvest, one pickaxe's
 * speed on one ore, and the durability of the four tool pairs. The second checks that every block
 * in the five needs-tool tags is a pickaxe block, is harvested by the top tier and by none of four
 * vanilla pickaxes.
 */
package com.renrafen.burning_void.tiers;

import com.renrafen.burning_void.TestGame;
import com.renrafen.burning_void.init.BurningItems;
import com.renrafen.burning_void.util.BurningTags;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import static com.renrafen.burning_void.init.BurningBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

class BurningTiersTest {
    @BeforeAll
    static void start(@TempDir Path world) {
        TestGame.startServer(world);
    }

    /**
     * The blocks in the order the tiers add them: each tier takes a longer start of the list.
     */
    private static List<Block> ores() {
        return Stream.of(RED_DEEPSLATE, COLUMBITE_ORE, BAUXITE_ORE, TANTALITE_ORE, MOSSANITE_ORE, BADDELEYITE_ORE, WOLFRAMITE_ORE, QINGSONGITE_ORE)
                .map(block -> (Block) block.get()).toList();
    }

    /**
     * A fresh stack of the pickaxe is tested against each ore's default state. The kept blocks
     * stay in ores() order, so the result can be compared with a leading part of the list.
     */
    private static List<Block> takenBy(Supplier<? extends Item> pickaxe) {
        return ores().stream().filter(block -> new ItemStack(pickaxe.get()).isCorrectToolForDrops(block.defaultBlockState())).toList();
    }

    @Test
    void eachTierHarvestsItsOresAndLastsItsUses() {
        List<Block> ores = ores();
        // Niomina takes the first five, up to MOSSANITE_ORE; tantalicon adds BADDELEYITE_ORE;
        // rhenconia and tungoron take all eight.
        assertEquals(ores.subList(0, 5), takenBy(BurningItems.NIOMINA_PICKAXE));
        assertEquals(ores.subList(0, 6), takenBy(BurningItems.TANTALICON_PICKAXE));
        assertEquals(ores, takenBy(BurningItems.RHENCONIA_PICKAXE));
        assertEquals(ores, takenBy(BurningItems.TUNGORON_PICKAXE));
        // Netherite takes only COLUMBITE_ORE and BAUXITE_ORE, so RED_DEEPSLATE, first in the list,
        // is taken by every burning pickaxe but not by netherite.
        assertEquals(ores.subList(1, 3), takenBy(() -> Items.NETHERITE_PICKAXE));

        assertEquals(10.0F, new ItemStack(BurningItems.NIOMINA_PICKAXE.get()).getDestroySpeed(COLUMBITE_ORE.get().defaultBlockState()));
        // Durability rises by 512 per tier from 2560, and a tier's pickaxe and sword have the same
        // value.
        assertEquals(List.of(2560, 2560, 3072, 3072, 3584, 3584, 4096, 4096), Stream.of(BurningItems.NIOMINA_PICKAXE, BurningItems.NIOMINA_SWORD,
                BurningItems.TANTALICON_PICKAXE, BurningItems.TANTALICON_SWORD, BurningItems.RHENCONIA_PICKAXE, BurningItems.RHENCONIA_SWORD,
                BurningItems.TUNGORON_PICKAXE, BurningItems.TUNGORON_SWORD).map(tool -> new ItemStack(tool.get()).getMaxDamage()).toList());
    }

    @Test
    void everyBlockNeedingABurningTierIsAPickaxeBlockNoVanillaPickaxeHarvests() {
        List<TagKey<Block>> needs = List.of(BurningTags.Blocks.NEEDS_REINFORCED_NETHERITE_TOOL, BurningTags.Blocks.NEEDS_NIOMINA_TOOL,
                BurningTags.Blocks.NEEDS_TANTALICON_TOOL, BurningTags.Blocks.NEEDS_RHENCONIA_TOOL, BurningTags.Blocks.NEEDS_TUNGORON_TOOL);
        // orElseThrow fails the test if a tag is missing; blocks are not deduplicated, so a block
        // in two tags counts twice toward the 25.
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
