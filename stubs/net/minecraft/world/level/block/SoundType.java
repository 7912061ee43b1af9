// Stand-in for Minecraft's SoundType (not the real class): the sound sets the blocks name.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType GLASS = new SoundType();
    public static final SoundType DEEPSLATE = new SoundType();
    public static final SoundType POLISHED_DEEPSLATE = new SoundType();
    public static final SoundType DEEPSLATE_TILES = new SoundType();
    public static final SoundType DEEPSLATE_BRICKS = new SoundType();
}
