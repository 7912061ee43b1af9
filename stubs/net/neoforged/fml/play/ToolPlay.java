// Stand-in player (not part of the game): a player mining the mod's blocks with the tiers' pickaxes, as calls the game would make, printing what came of them.
package net.neoforged.fml.play;

import com.renrafen.burning_void.init.*;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.DeferredBlock;

public final class ToolPlay {
    public static void run(MinecraftServer server) {
        List<DeferredBlock<Block>> blocks = List.of(BurningBlocks.COLUMBITE_ORE, BurningBlocks.BAUXITE_ORE, BurningBlocks.TANTALITE_ORE, BurningBlocks.MOSSANITE_ORE,
                BurningBlocks.BADDELEYITE_ORE, BurningBlocks.WOLFRAMITE_ORE, BurningBlocks.QINGSONGITE_ORE, BurningBlocks.RED_DEEPSLATE);
        List<Item> pickaxes = List.of(BurningItems.NIOMINA_PICKAXE.get(), BurningItems.TANTALICON_PICKAXE.get(), BurningItems.RHENCONIA_PICKAXE.get(),
                BurningItems.TUNGORON_PICKAXE.get(), Items.NETHERITE_PICKAXE);
        for (Item pickaxe : pickaxes) {
            ItemStack held = new ItemStack(pickaxe);
            List<String> correct = new ArrayList<>();
            List<String> not = new ArrayList<>();
            TreeSet<Float> speeds = new TreeSet<>();
            for (DeferredBlock<Block> block : blocks) {
                BlockState state = block.get().defaultBlockState();
                (held.isCorrectToolForDrops(state) ? correct : not).add(block.getId().getPath());
                speeds.add(held.getDestroySpeed(state));
            }
            System.out.println("[play] tools: " + BuiltInRegistries.ITEM.getKey(pickaxe) + " (" + held.getMaxDamage() + " uses, destroy speed " + speeds
                    + "): correct tool for " + correct + "; not for " + not);
        }
        for (Item sword : List.of(BurningItems.NIOMINA_SWORD.get(), BurningItems.TANTALICON_SWORD.get(), BurningItems.RHENCONIA_SWORD.get(), BurningItems.TUNGORON_SWORD.get()))
            System.out.println("[play] tools: " + BuiltInRegistries.ITEM.getKey(sword) + ": " + new ItemStack(sword).getMaxDamage() + " uses");
    }
}
