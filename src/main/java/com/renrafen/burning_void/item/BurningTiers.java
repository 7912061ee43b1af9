/*
 * Defines four tool tiers as Tier constants, each holding fixed mining, durability, damage,
 * enchantability and repair values that the overridden getters return. BURNING_TIERS and
 * IS_BURNING_TIER let callers tell these tiers apart from vanilla ones. getTag maps each tier to a
 * block tag. The two getBucket overloads pick bucket items by tier, and the second also picks by
 * the fluid in a block state.
 */
package com.renrafen.burning_void.item;

import com.renrafen.burning_void.init.BurningFluids;
import com.renrafen.burning_void.init.BurningItems;
import com.renrafen.burning_void.util.BurningTags;
import com.google.common.base.Suppliers;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.Tags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum BurningTiers implements Tier {
    /**
     * Arguments follow the constructor order. For NIOMINA_TIER that is 2560 uses, speed 10.0,
     * damage bonus 2.0 and enchantability 10, repaired by its ingot tag.
     */
    NIOMINA_TIER(BurningTags.Blocks.INCORRECT_FOR_NIOMINA_TOOL, 2560, 10.0F, 2.0F, 10, () -> Ingredient.of(BurningTags.Items.REPAIR_INGOTS_NIOMINA)),
    TANTALICON_TIER(BurningTags.Blocks.INCORRECT_FOR_TANTALICON_TOOL, 3072, 11.0F, 3.0F, 20, () -> Ingredient.of(BurningTags.Items.REPAIR_INGOTS_TANTALICON)),
    RHENCONIA_TIER(BurningTags.Blocks.INCORRECT_FOR_RHENCONIA_TOOL, 3584, 13.0F, 4.0F, 15, () -> Ingredient.of(BurningTags.Items.REPAIR_INGOTS_RHENCONIA)),
    TUNGORON_TIER(BurningTags.Blocks.INCORRECT_FOR_TUNGORON_TOOL, 4096, 15.0F, 5.0F, 20, () -> Ingredient.of(BurningTags.Items.REPAIR_INGOTS_TUNGORON));

    private final TagKey<Block> incorrectBlocksForDrops;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final Supplier<Ingredient> repairIngredient;
    public static final List<Tier> BURNING_TIERS = List.of(NIOMINA_TIER, TANTALICON_TIER, RHENCONIA_TIER, TUNGORON_TIER);
    /**
     * Membership is tested with List.contains, which compares enum identity. Any Tier outside
     * these four, such as a vanilla tier, tests false.
     */
    public static final Predicate<Tier> IS_BURNING_TIER = BURNING_TIERS::contains;

    /**
     * Constructor for the {@link Tier} of a Tool
     *
     * @param incorrectBlockForDrops The block {@link TagKey} of what this tool tiers blocks
     * @param uses                   How many uses tools of this tier hold
     * @param speed                  Using the tool on an effective block; how much will the breaking speed be increased by
     * @param damage                 The attack damage bonus over primitive. So like 2+0=wooden 2+1=golden 2+2=stone 2+3=iron 2+4=diamond
     * @param enchantmentValue       The enchantability of tools of this tier
     * @param repairIngredient       The item(s) to repair this tiers tools
     */
    BurningTiers(TagKey<Block> incorrectBlockForDrops, int uses, float speed, float damage, int enchantmentValue, Supplier<Ingredient> repairIngredient) {
        this.incorrectBlocksForDrops = incorrectBlockForDrops;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        // Memoizing makes Ingredient.of run at most once, on the first getRepairIngredient call,
        // rather than while the enum constants are built. Later calls return that same Ingredient.
        this.repairIngredient = Suppliers.memoize(repairIngredient::get);
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public float getAttackDamageBonus() {
        return damage;
    }

    @Override
    public @NotNull TagKey<Block> getIncorrectBlocksForDrops() {
        return incorrectBlocksForDrops;
    }

    @Override
    public int getEnchantmentValue() {
        return enchantmentValue;
    }

    @Override
    public @NotNull Ingredient getRepairIngredient() {
        return this.repairIngredient.get();
    }

    @Nullable
    public TagKey<Block> getTag() {
        // The switch expression covers all four constants, so each tier yields a tag. Adding a
        // constant without a case here stops compilation.
        return switch (this) {
            case NIOMINA_TIER -> BurningTags.Blocks.NEEDS_NIOMINA_TOOL;
            case TANTALICON_TIER -> Tags.Blocks.NEEDS_GOLD_TOOL;
            case RHENCONIA_TIER -> BlockTags.NEEDS_STONE_TOOL;
            case TUNGORON_TIER -> BlockTags.NEEDS_IRON_TOOL;
        };
    }

    /**
     * Each list holds both the source and flowing fluid, so a block state matches whichever form
     * it holds.
     */
    private static List<Fluid> water = List.of(Fluids.WATER, Fluids.FLOWING_WATER);
    private static List<Fluid> lava = List.of(Fluids.LAVA, Fluids.FLOWING_LAVA);
    /**
     * get() runs when this enum class is initialized. The copper fluid holders must therefore
     * already be filled when the class is first touched.
     */
    private static List<Fluid> copper = List.of(BurningFluids.SOURCE_LIQUID_COPPER.get(), BurningFluids.FLOWING_LIQUID_COPPER.get());

    @Nullable
    public static Item getBucket(Tier tier) {
        // NIOMINA_TIER has its own empty bucket, and the other three share the tantalicon bucket.
        // Any non-burning Tier falls to default and returns null.
        return switch (tier) {
            case BurningTiers.NIOMINA_TIER -> BurningItems.NIOMINA_BUCKET.get();
            case BurningTiers.TANTALICON_TIER, BurningTiers.RHENCONIA_TIER, BurningTiers.TUNGORON_TIER -> BurningItems.TANTALICON_BUCKET.get();
            default -> null;
        };
    }


    /**
     * Fluids are checked in the order water, lava, copper, and a state with none of these gets the
     * empty bucket. Unlike the one-argument overload, every tier other than NIOMINA_TIER,
     * including vanilla tiers, gets the tantalicon variant. For example, a flowing lava state with
     * TUNGORON_TIER returns LAVA_TANTALICON_BUCKET. Each registered item must be a BucketItem or
     * the cast throws ClassCastException.
     */
    public static BucketItem getBucket(Tier tier, BlockState state) {
        if (water.contains(state.getFluidState().getType())) {
            return (BucketItem) (tier == NIOMINA_TIER ? BurningItems.WATER_NIOMINA_BUCKET.get() : BurningItems.WATER_TANTALICON_BUCKET.get());
        } else if (lava.contains(state.getFluidState().getType())) {
            return (BucketItem) (tier == NIOMINA_TIER ? BurningItems.LAVA_NIOMINA_BUCKET.get() : BurningItems.LAVA_TANTALICON_BUCKET.get());
        } else if (copper.contains(state.getFluidState().getType())) {
            return (BucketItem) (tier == NIOMINA_TIER ? BurningItems.LIQUID_COPPER_NIOMINA_BUCKET.get() : BurningItems.LIQUID_COPPER_TANTALICON_BUCKET.get());
        }
        return (BucketItem) (tier == NIOMINA_TIER ? BurningItems.NIOMINA_BUCKET.get() : BurningItems.TANTALICON_BUCKET.get());
    }
}
