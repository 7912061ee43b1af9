// Stand-in for Minecraft's RotatedPillarBlock (not the real class): a pillar block (no axis read here).
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends Block {
    public RotatedPillarBlock(Properties properties) {
        super(properties);
    }
}
