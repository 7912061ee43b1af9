package com.renrafen.burning_void.init;

import com.renrafen.burning_void.BurningVoid;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Armor materials of this mod, registered before the items that hold them.
 */
public class BurningArmor {
    /**
     * Registered under the mod id, so the material is burning_void:void.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, BurningVoid.MOD_ID);

    /**
     * One point of defense and half a point of toughness above netherite; its layer names the
     * textures models/armor/void_layer_1.png and void_layer_2.png.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> VOID_MATERIAL = ARMOR_MATERIALS.register("void", () -> new ArmorMaterial(
            new EnumMap<>(Map.of(
                    ArmorItem.Type.BOOTS, 4,
                    ArmorItem.Type.LEGGINGS, 7,
                    ArmorItem.Type.CHESTPLATE, 9,
                    ArmorItem.Type.HELMET, 4)),
            15, SoundEvents.ARMOR_EQUIP_NETHERITE, () -> Ingredient.of(BurningItems.REINFORCED_NETHERITE_INGOT.get()),
            List.of(new ArmorMaterial.Layer(BurningVoid.burningLocation("void"))), 3.5F, 0.1F));

    /**
     * Call with the mod event bus; VOID_MATERIAL holds no value until this register has run.
     */
    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
