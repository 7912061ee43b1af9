// Stand-in for Minecraft's MapColor (not the real class): the map colours the blocks name.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NETHER = new MapColor();
    public static final MapColor STONE = new MapColor();
    public static final MapColor DEEPSLATE = new MapColor();
}
