// Stand-in for Minecraft's IntArrayTag (not the real class): an int array (NBT type 11).
package net.minecraft.nbt;

/**
 * Record equality compares array identity, unlike Minecraft's, which compares contents.
 */
public record IntArrayTag(int[] values) implements Tag {
    @Override
    public byte getId() {
        return 11;
    }
}
