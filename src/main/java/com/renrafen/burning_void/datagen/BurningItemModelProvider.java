/*
 * Generates item model files for the mod's flat-sprite items. Each basicItem call takes the model
 * name from the item's registry name and parents the model on item/generated. It then points
 * layer0 at the texture of the same name in the mod's item texture folder, which it resolves
 * through the ExistingFileHelper passed to the constructor. Every item listed therefore needs a
 * matching texture path.
 */
package com.renrafen.burning_void.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import static com.renrafen.burning_void.init.BurningItems.*;

public class BurningItemModelProvider extends ItemModelProvider {
    public BurningItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "burning_void", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        basicItem(NIOBIUM_POWDER.get());
        basicItem(TANTALUM_POWDER.get());
        basicItem(RHENIUM_POWDER.get());
        basicItem(TUNGSTEN_POWDER.get());
        basicItem(ALUMINA_POWDER.get());
        basicItem(SILICON_CARBIDE_POWDER.get());
        basicItem(ZIRCONIA_POWDER.get());
        basicItem(BORON_NITRIDE_POWDER.get());
        basicItem(REFINED_DEEPSLATE.get());
        basicItem(REFINED_ENDSTONE.get());

        basicItem(REINFORCED_NETHERITE_INGOT.get());
        basicItem(NIOMINA_INGOT.get());
        basicItem(TANTALICON_INGOT.get());
        basicItem(RHENCONIA_INGOT.get());
        basicItem(TUNGORON_INGOT.get());
        basicItem(OLIVINE_INGOT.get());
        basicItem(MOLYBDENUM_INGOT.get());

        // Each filled bucket variant is a separate item with its own model and texture, not an
        // overlay on the empty bucket.
        basicItem(NIOMINA_BUCKET.get());
        basicItem(WATER_NIOMINA_BUCKET.get());
        basicItem(LAVA_NIOMINA_BUCKET.get());
        basicItem(LIQUID_COPPER_NIOMINA_BUCKET.get());
        basicItem(TANTALICON_BUCKET.get());
        basicItem(WATER_TANTALICON_BUCKET.get());
        basicItem(LAVA_TANTALICON_BUCKET.get());
        basicItem(LIQUID_COPPER_TANTALICON_BUCKET.get());

        basicItem(REFINING_CORE.get());
        basicItem(BURNING_CORE.get());

        // Armor pieces get plain inventory icons here. These models do not describe the worn
        // armor.
        basicItem(VOID_HELMET.get());
        basicItem(VOID_CHESTPLATE.get());
        basicItem(VOID_LEGGINGS.get());
        basicItem(VOID_BOOTS.get());

        // Swords and pickaxes also use item/generated rather than the handheld parent that vanilla
        // tools use. They are held like flat items instead of in the angled tool pose.
        basicItem(NIOMINA_SWORD.get());
        basicItem(NIOMINA_PICKAXE.get());
        basicItem(TANTALICON_SWORD.get());
        basicItem(TANTALICON_PICKAXE.get());
        basicItem(RHENCONIA_SWORD.get());
        basicItem(RHENCONIA_PICKAXE.get());
        basicItem(TUNGORON_SWORD.get());
        basicItem(TUNGORON_PICKAXE.get());
    }
}
