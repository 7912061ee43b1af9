// Stand-in for Minecraft's WallBlock (not the real class): a wall (no sides read here).
package net.minecraft.world.level.block;

public class WallBlock extends Block {
    public WallBlock(Properties properties) {
        super(properties);
    }
}
