// Stand-in for Minecraft's Items (not the real class): the game's own items that the mod and its runs use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public class Items {
    public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
    public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
    public static final Item BUCKET = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
    public static final Item WATER_BUCKET = register("water_bucket", new BucketItem(Fluids.WATER, new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    public static final Item LAVA_BUCKET = register("lava_bucket", new BucketItem(Fluids.LAVA, new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(Tiers.IRON, new Item.Properties()));
    public static final Item GOLDEN_PICKAXE = register("golden_pickaxe", new PickaxeItem(Tiers.GOLD, new Item.Properties()));
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new PickaxeItem(Tiers.DIAMOND, new Item.Properties()));
    public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe", new PickaxeItem(Tiers.NETHERITE, new Item.Properties().fireResistant()));
    /**
     * From here on each entry is a plain Item with default properties, so the swords, axes, hoes,
     * shovels, armor and blocks below have no tier, durability, armor or block and stack to 64,
     * unlike the game's own, which stack to 1 where they are tools or armor and place their block
     * where they are blocks.
     */
    public static final Item BLAZE_ROD = item("blaze_rod");
    public static final Item CLOCK = item("clock");
    public static final Item COMPASS = item("compass");
    public static final Item DEEPSLATE_BRICKS = item("deepslate_bricks");
    public static final Item DEEPSLATE_DIAMOND_ORE = item("deepslate_diamond_ore");
    public static final Item DEEPSLATE_GOLD_ORE = item("deepslate_gold_ore");
    public static final Item DEEPSLATE_IRON_ORE = item("deepslate_iron_ore");
    public static final Item DIAMOND = item("diamond");
    public static final Item DIAMOND_AXE = item("diamond_axe");
    public static final Item DIAMOND_BLOCK = item("diamond_block");
    public static final Item DIAMOND_BOOTS = item("diamond_boots");
    public static final Item DIAMOND_CHESTPLATE = item("diamond_chestplate");
    public static final Item DIAMOND_HELMET = item("diamond_helmet");
    public static final Item DIAMOND_HOE = item("diamond_hoe");
    public static final Item DIAMOND_HORSE_ARMOR = item("diamond_horse_armor");
    public static final Item DIAMOND_LEGGINGS = item("diamond_leggings");
    public static final Item DIAMOND_ORE = item("diamond_ore");
    public static final Item DIAMOND_SHOVEL = item("diamond_shovel");
    public static final Item DIAMOND_SWORD = item("diamond_sword");
    public static final Item ECHO_SHARD = item("echo_shard");
    public static final Item ENDER_EYE = item("ender_eye");
    public static final Item END_STONE_BRICKS = item("end_stone_bricks");
    public static final Item FIRE_CHARGE = item("fire_charge");
    public static final Item GOLDEN_APPLE = item("golden_apple");
    public static final Item GOLDEN_AXE = item("golden_axe");
    public static final Item GOLDEN_BOOTS = item("golden_boots");
    public static final Item GOLDEN_CARROT = item("golden_carrot");
    public static final Item GOLDEN_CHESTPLATE = item("golden_chestplate");
    public static final Item GOLDEN_HELMET = item("golden_helmet");
    public static final Item GOLDEN_HOE = item("golden_hoe");
    public static final Item GOLDEN_HORSE_ARMOR = item("golden_horse_armor");
    public static final Item GOLDEN_LEGGINGS = item("golden_leggings");
    public static final Item GOLDEN_SHOVEL = item("golden_shovel");
    public static final Item GOLDEN_SWORD = item("golden_sword");
    public static final Item GOLD_BLOCK = item("gold_block");
    public static final Item GOLD_INGOT = item("gold_ingot");
    public static final Item GOLD_NUGGET = item("gold_nugget");
    public static final Item GOLD_ORE = item("gold_ore");
    public static final Item HEART_OF_THE_SEA = item("heart_of_the_sea");
    public static final Item IRON_AXE = item("iron_axe");
    public static final Item IRON_BARS = item("iron_bars");
    public static final Item IRON_BLOCK = item("iron_block");
    public static final Item IRON_BOOTS = item("iron_boots");
    public static final Item IRON_CHESTPLATE = item("iron_chestplate");
    public static final Item IRON_DOOR = item("iron_door");
    public static final Item IRON_HELMET = item("iron_helmet");
    public static final Item IRON_HOE = item("iron_hoe");
    public static final Item IRON_HORSE_ARMOR = item("iron_horse_armor");
    public static final Item IRON_INGOT = item("iron_ingot");
    public static final Item IRON_LEGGINGS = item("iron_leggings");
    public static final Item IRON_NUGGET = item("iron_nugget");
    public static final Item IRON_ORE = item("iron_ore");
    public static final Item IRON_SHOVEL = item("iron_shovel");
    public static final Item IRON_SWORD = item("iron_sword");
    public static final Item IRON_TRAPDOOR = item("iron_trapdoor");
    public static final Item NETHERITE_BLOCK = item("netherite_block");
    public static final Item NETHERITE_INGOT = item("netherite_ingot");
    public static final Item NETHER_STAR = item("nether_star");
    public static final Item RAW_GOLD = item("raw_gold");
    public static final Item RAW_GOLD_BLOCK = item("raw_gold_block");
    public static final Item RAW_IRON = item("raw_iron");
    public static final Item RAW_IRON_BLOCK = item("raw_iron_block");
    public static final Item SCULK = item("sculk");

    private static Item item(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
