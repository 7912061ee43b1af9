// Stand-in for NeoForge's BlockModelProvider (not the real class): block models under models/block.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class BlockModelProvider extends ModelProvider {
    public BlockModelProvider(PackOutput output, String modid) {
        super(output, modid, "block");
    }

    public ModelFile wallInventory(String name, ResourceLocation wall) {
        return withParent(name, "minecraft:block/wall_inventory", "wall", wall.toString());
    }
}
