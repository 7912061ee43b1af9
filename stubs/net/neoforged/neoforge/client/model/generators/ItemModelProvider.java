// Stand-in for NeoForge's ItemModelProvider (not the real class): item models under models/item.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        // The file helper is dropped; NeoForge checks textures exist and throws otherwise.
        super(output, modid, "item");
    }

    public ModelFile basicItem(Item item) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        return withParent(id.toString(), "minecraft:item/generated", "layer0", id.withPrefix("item/").toString());
    }
}
