// Stand-in for Minecraft's RecipeCategory (not the real class): the mod's recipe book categories.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC, TOOLS, COMBAT;

    public String getFolderName() {
        return name().toLowerCase();
    }
}
