// Stand-in for Minecraft's RecipeCategory (not the real class): the recipe book folders the mod's recipes go in.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC, TOOLS, COMBAT;

    public String getFolderName() {
        return name().toLowerCase();
    }
}
