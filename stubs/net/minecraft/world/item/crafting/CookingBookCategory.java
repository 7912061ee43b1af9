// Stand-in for Minecraft's CookingBookCategory (not the real class): a recipe book category.
package net.minecraft.world.item.crafting;

/**
 * Only MISC here; Minecraft also has FOOD and BLOCKS.
 */
public enum CookingBookCategory {
    MISC
}
