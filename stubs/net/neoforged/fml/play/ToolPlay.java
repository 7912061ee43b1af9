// Stand-in player (not part of the game): the tiers' pickaxes against the mod's ores and red deepslate.
package net.neoforged.fml.play;

import static com.renrafen.burning_void.init.BurningBlocks.*;
import static net.neoforged.fml.play.Play.*;

import com.renrafen.burning_void.init.BurningItems;

import java.util.*;
import java.util.stream.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;

public final class ToolPlay {
    public static void run(MinecraftServer server) {
        for (Item pickaxe : List.of(BurningItems.NIOMINA_PICKAXE.get(), BurningItems.TANTALICON_PICKAXE.get(), BurningItems.RHENCONIA_PICKAXE.get(),
                BurningItems.TUNGORON_PICKAXE.get(), Items.NETHERITE_PICKAXE)) {
            ItemStack held = new ItemStack(pickaxe);
            Map<Boolean, List<String>> correct = Stream.of(COLUMBITE_ORE, BAUXITE_ORE, TANTALITE_ORE, MOSSANITE_ORE, BADDELEYITE_ORE, WOLFRAMITE_ORE, QINGSONGITE_ORE, RED_DEEPSLATE)
                    .collect(Collectors.partitioningBy(block -> held.isCorrectToolForDrops(block.get().defaultBlockState()), Collectors.mapping(block -> block.getId().getPath(), Collectors.toList())));
            say("tools: " + pickaxe + ", " + held.getMaxDamage() + " uses: correct tool for " + correct.get(true) + "; not for " + correct.get(false));
        }
    }
}
