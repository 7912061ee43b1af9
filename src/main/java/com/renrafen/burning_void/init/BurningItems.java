/*
 * Declares the mod's items as static DeferredItem entries in one DeferredRegister, which register
 * attaches to the mod event bus so the entries are built when the item registry is populated. The
 * entries fall into fire-resistant plain materials, tiered buckets, armour, tools, and block items
 * that reuse the ids of BurningBlocks entries. Factories passed to registerItem run at
 * registration time rather than at class load, which lets filled buckets call get() on their empty
 * bucket and on the liquid copper fluid. Entries are registered in declaration order, so each
 * empty bucket is declared above the filled buckets that reference it.
 */
package com.renrafen.burning_void.init;

import com.renrafen.burning_void.item.BurningBucket;
import com.renrafen.burning_void.item.BurningCore;
import com.renrafen.burning_void.item.BurningTiers;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BurningItems {
    /**
     * Single register for the burning_void namespace; every field below adds an entry to it during
     * static initialization, which finishes before any call to register can run, so fields
     * declared after register are still included.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("burning_void");

    /**
     * Plain items from registerSimpleItem; fireResistant keeps the dropped item from burning in
     * fire or lava, and all plain and block items in this class set it.
     */
    public static final DeferredItem<Item> NIOBIUM_POWDER = ITEMS.registerSimpleItem("niobium_powder", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> TANTALUM_POWDER = ITEMS.registerSimpleItem("tantalum_powder", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> RHENIUM_POWDER = ITEMS.registerSimpleItem("rhenium_powder", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> TUNGSTEN_POWDER = ITEMS.registerSimpleItem("tungsten_powder", new Item.Properties().fireResistant());

    public static final DeferredItem<Item> ALUMINA_POWDER = ITEMS.registerSimpleItem("alumina_powder", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> SILICON_CARBIDE_POWDER = ITEMS.registerSimpleItem("silicon_carbide_powder", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> ZIRCONIA_POWDER = ITEMS.registerSimpleItem("zirconia_powder", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> BORON_NITRIDE_POWDER = ITEMS.registerSimpleItem("boron_nitride_powder", new Item.Properties().fireResistant());

    public static final DeferredItem<Item> REFINED_DEEPSLATE = ITEMS.registerSimpleItem("refined_deepslate", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> REFINED_ENDSTONE = ITEMS.registerSimpleItem("refined_end_stone", new Item.Properties().fireResistant());

    /**
     * Empty niomina bucket: it holds Fluids.EMPTY, stacks to 16 and is the craft remainder of the
     * three filled niomina buckets, so it must be declared before them for NIOMINA_BUCKET.get() to
     * resolve inside their factories.
     */
    public static final DeferredItem<Item> NIOMINA_BUCKET = ITEMS.registerItem("niomina_bucket",
            (properties)-> new BurningBucket(Fluids.EMPTY, properties.stacksTo(16), BurningTiers.NIOMINA_TIER));
    /**
     * Filled buckets stack to 1 and name the same tier's empty bucket as craft remainder, so a
     * crafting recipe that consumes one leaves the empty bucket in the grid; the tier is passed on
     * to BurningBucket unchanged.
     */
    public static final DeferredItem<Item> WATER_NIOMINA_BUCKET = ITEMS.registerItem("water_niomina_bucket",
            (properties)-> new BurningBucket(Fluids.WATER, properties.craftRemainder(NIOMINA_BUCKET.get()).stacksTo(1), BurningTiers.NIOMINA_TIER));
    public static final DeferredItem<Item> LAVA_NIOMINA_BUCKET = ITEMS.registerItem("lava_niomina_bucket",
            (properties)-> new BurningBucket(Fluids.LAVA, properties.craftRemainder(NIOMINA_BUCKET.get()).stacksTo(1),BurningTiers.NIOMINA_TIER));
    /**
     * The liquid copper source fluid is fetched with get() inside the factory, so it only has to
     * be registered by the time this item is built, not when this class loads.
     */
    public static final DeferredItem<Item> LIQUID_COPPER_NIOMINA_BUCKET = ITEMS.registerItem("liquid_copper_niomina_bucket",
            (properties)-> new BurningBucket(BurningFluids.SOURCE_LIQUID_COPPER.get(), properties.craftRemainder(NIOMINA_BUCKET.get()).stacksTo(1), BurningTiers.NIOMINA_TIER));

    /**
     * The tantalicon set mirrors the niomina set with TANTALICON_TIER and TANTALICON_BUCKET as
     * remainder, and the same declaration order is needed.
     */
    public static final DeferredItem<Item> TANTALICON_BUCKET = ITEMS.registerItem("tantalicon_bucket",
            (properties)-> new BurningBucket(Fluids.EMPTY, properties.stacksTo(16), BurningTiers.TANTALICON_TIER));
    public static final DeferredItem<Item> WATER_TANTALICON_BUCKET = ITEMS.registerItem("water_tantalicon_bucket",
            (properties)-> new BurningBucket(Fluids.WATER, properties.craftRemainder(TANTALICON_BUCKET.get()).stacksTo(1), BurningTiers.TANTALICON_TIER));
    public static final DeferredItem<Item> LAVA_TANTALICON_BUCKET = ITEMS.registerItem("lava_tantalicon_bucket",
            (properties)-> new BurningBucket(Fluids.LAVA, properties.craftRemainder(TANTALICON_BUCKET.get()).stacksTo(1), BurningTiers.TANTALICON_TIER));
    public static final DeferredItem<Item> LIQUID_COPPER_TANTALICON_BUCKET = ITEMS.registerItem("liquid_copper_tantalicon_bucket",
            (properties)-> new BurningBucket(BurningFluids.SOURCE_LIQUID_COPPER.get(), properties.craftRemainder(TANTALICON_BUCKET.get()).stacksTo(1), BurningTiers.TANTALICON_TIER));

    public static final DeferredItem<Item> REINFORCED_NETHERITE_INGOT = ITEMS.registerSimpleItem("reinforced_netherite_ingot", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> NIOMINA_INGOT = ITEMS.registerSimpleItem("niomina_ingot", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> TANTALICON_INGOT = ITEMS.registerSimpleItem("tantalicon_ingot", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> RHENCONIA_INGOT = ITEMS.registerSimpleItem("rhenconia_ingot", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> TUNGORON_INGOT = ITEMS.registerSimpleItem("tungoron_ingot", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> OLIVINE_INGOT = ITEMS.registerSimpleItem("olivine_ingot", new Item.Properties().fireResistant());
    public static final DeferredItem<Item> MOLYBDENUM_INGOT = ITEMS.registerSimpleItem("molybdenum_ingot", new Item.Properties().fireResistant());

    /**
     * A plain item like the powders, but limited to a stack of one.
     */
    public static final DeferredItem<Item> REFINING_CORE = ITEMS.registerSimpleItem("refining_core", new Item.Properties().fireResistant().stacksTo(1));

    /**
     * BurningCore receives the supplied properties after fireResistant and stacksTo(1) have been
     * applied to them.
     */
    public static final DeferredItem<Item> BURNING_CORE = ITEMS.registerItem("burning_core", (properties)-> new BurningCore(properties.fireResistant().stacksTo(1)));

    /**
     * Each armour piece builds its own Item.Properties with durability equal to the armour type's
     * unit durability times 38, e.g. helmet 11 × 38 = 418, chestplate 16 × 38 = 608, leggings 15 ×
     * 38 = 570, boots 13 × 38 = 494; defence and other material stats come from
     * BurningArmor.VOID_MATERIAL.
     */
    public static final DeferredItem<Item> VOID_HELMET = ITEMS.registerItem("void_helmet",
            (properties)-> new ArmorItem(BurningArmor.VOID_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()
                    .durability(ArmorItem.Type.HELMET.getDurability(38))))
            ;
    public static final DeferredItem<Item> VOID_CHESTPLATE = ITEMS.registerItem("void_chestplate",
            (properties)-> new ArmorItem(BurningArmor.VOID_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()
                    .durability(ArmorItem.Type.CHESTPLATE.getDurability(38))))
            ;
    public static final DeferredItem<Item> VOID_LEGGINGS = ITEMS.registerItem("void_leggings",
            (properties)-> new ArmorItem(BurningArmor.VOID_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties()
                    .durability(ArmorItem.Type.LEGGINGS.getDurability(38))))
            ;
    public static final DeferredItem<Item> VOID_BOOTS = ITEMS.registerItem("void_boots",
            (properties)-> new ArmorItem(BurningArmor.VOID_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties()
                    .durability(ArmorItem.Type.BOOTS.getDurability(38))))
            ;

    /**
     * Swords take attribute modifiers from the digger helper with +3 damage on top of the tier's
     * attack bonus and -2.4 attack speed; added to the player's base speed of 4 that gives 1.6
     * attacks per second.
     */
    public static final DeferredItem<Item> NIOMINA_SWORD = ITEMS.registerItem("niomina_sword",
            (properties)-> new SwordItem(BurningTiers.NIOMINA_TIER, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(BurningTiers.NIOMINA_TIER, 3.0F, -2.4F))));
    /**
     * Pickaxes use +1 damage and -2.8 speed, so 4 - 2.8 = 1.2 attacks per second; the tier also
     * supplies durability and mining behaviour.
     */
    public static final DeferredItem<Item> NIOMINA_PICKAXE = ITEMS.registerItem("niomina_pickaxe",
            (properties)-> new PickaxeItem(BurningTiers.NIOMINA_TIER, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(BurningTiers.NIOMINA_TIER, 1.0F, -2.8F))));

    /**
     * Same sword and pickaxe modifiers as niomina; only the tier differs, so damage changes
     * through the tier's attack bonus alone.
     */
    public static final DeferredItem<Item> TANTALICON_SWORD = ITEMS.registerItem("tantalicon_sword",
            (properties)-> new SwordItem(BurningTiers.TANTALICON_TIER, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(BurningTiers.TANTALICON_TIER, 3.0F, -2.4F))));
    public static final DeferredItem<Item> TANTALICON_PICKAXE = ITEMS.registerItem("tantalicon_pickaxe",
            (properties)-> new PickaxeItem(BurningTiers.TANTALICON_TIER, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(BurningTiers.TANTALICON_TIER, 1.0F, -2.8F))));

    /**
     * Rhenconia pair, again with the shared +3/-2.4 sword and +1/-2.8 pickaxe modifiers and only
     * RHENCONIA_TIER changed.
     */
    public static final DeferredItem<Item> RHENCONIA_SWORD = ITEMS.registerItem("rhenconia_sword",
            (properties)-> new SwordItem(BurningTiers.RHENCONIA_TIER, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(BurningTiers.RHENCONIA_TIER, 3.0F, -2.4F))));
    public static final DeferredItem<Item> RHENCONIA_PICKAXE = ITEMS.registerItem("rhenconia_pickaxe",
            (properties)-> new PickaxeItem(BurningTiers.RHENCONIA_TIER, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(BurningTiers.RHENCONIA_TIER, 1.0F, -2.8F))));

    /**
     * Tungoron pair with the same modifiers; tools and armour here do not set fireResistant,
     * unlike the plain and block items.
     */
    public static final DeferredItem<Item> TUNGORON_SWORD = ITEMS.registerItem("tungoron_sword",
            (properties)-> new SwordItem(BurningTiers.TUNGORON_TIER, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(BurningTiers.TUNGORON_TIER, 3.0F, -2.4F))));
    public static final DeferredItem<Item> TUNGORON_PICKAXE = ITEMS.registerItem("tungoron_pickaxe",
            (properties)-> new PickaxeItem(BurningTiers.TUNGORON_TIER, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(BurningTiers.TUNGORON_TIER, 1.0F, -2.8F))));

    /**
     * registerSimpleBlockItem gives each block item the id of the referenced BurningBlocks holder,
     * so the block entry defines the name and only the item properties are set here.
     */
    public static final DeferredItem<BlockItem> COLUMBITE_ORE = ITEMS.registerSimpleBlockItem(BurningBlocks.COLUMBITE_ORE, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> TANTALITE_ORE = ITEMS.registerSimpleBlockItem(BurningBlocks.TANTALITE_ORE, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> WOLFRAMITE_ORE = ITEMS.registerSimpleBlockItem(BurningBlocks.WOLFRAMITE_ORE, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> BAUXITE_ORE = ITEMS.registerSimpleBlockItem(BurningBlocks.BAUXITE_ORE, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> MOSSANITE_ORE = ITEMS.registerSimpleBlockItem(BurningBlocks.MOSSANITE_ORE, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> BADDELEYITE_ORE = ITEMS.registerSimpleBlockItem(BurningBlocks.BADDELEYITE_ORE, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> QINGSONGITE_ORE = ITEMS.registerSimpleBlockItem(BurningBlocks.QINGSONGITE_ORE, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> REINFORCER = ITEMS.registerSimpleBlockItem(BurningBlocks.REINFORCER, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> SWISHER = ITEMS.registerSimpleBlockItem(BurningBlocks.SWISHER, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> VOID_STEPS = ITEMS.registerSimpleBlockItem(BurningBlocks.VOID_STEPS, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_DEEPSLATE = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_DEEPSLATE, new Item.Properties().fireResistant());

    /**
     * Attaches the register to the mod event bus; it has to be called while the mod is
     * constructed, before the registry events fire, or none of the items above are registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * Declared below register yet still in the same register, since static fields initialize
     * before any static method body runs; the red deepslate variants follow a base block, stairs,
     * slab and wall pattern.
     */
    public static final DeferredItem<BlockItem> RED_COBBLED_DEEPSLATE = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_COBBLED_DEEPSLATE, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_COBBLED_DEEPSLATE_STAIRS = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_COBBLED_DEEPSLATE_STAIRS, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_COBBLED_DEEPSLATE_SLAB = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_COBBLED_DEEPSLATE_SLAB, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_COBBLED_DEEPSLATE_WALL = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_COBBLED_DEEPSLATE_WALL, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_POLISHED_DEEPSLATE = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_POLISHED_DEEPSLATE, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_POLISHED_DEEPSLATE_STAIRS = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_POLISHED_DEEPSLATE_STAIRS, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_POLISHED_DEEPSLATE_SLAB = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_POLISHED_DEEPSLATE_SLAB, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_POLISHED_DEEPSLATE_WALL = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_POLISHED_DEEPSLATE_WALL, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_DEEPSLATE_TILES = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_DEEPSLATE_TILES, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_DEEPSLATE_TILE_STAIRS = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_DEEPSLATE_TILE_STAIRS, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_DEEPSLATE_TILE_SLAB = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_DEEPSLATE_TILE_SLAB, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_DEEPSLATE_TILE_WALL = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_DEEPSLATE_TILE_WALL, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_DEEPSLATE_BRICKS = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_DEEPSLATE_BRICKS, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_DEEPSLATE_BRICK_STAIRS = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_DEEPSLATE_BRICK_STAIRS, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_DEEPSLATE_BRICK_SLAB = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_DEEPSLATE_BRICK_SLAB, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_DEEPSLATE_BRICK_WALL = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_DEEPSLATE_BRICK_WALL, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_CHISELED_DEEPSLATE = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_CHISELED_DEEPSLATE, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_CRACKED_DEEPSLATE_BRICKS = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_CRACKED_DEEPSLATE_BRICKS, new Item.Properties().fireResistant());
    public static final DeferredItem<BlockItem> RED_CRACKED_DEEPSLATE_TILES = ITEMS.registerSimpleBlockItem(BurningBlocks.RED_CRACKED_DEEPSLATE_TILES, new Item.Properties().fireResistant());
}
