// Stand-in for Minecraft's IntTag (not the real class): an int (NBT type 3).
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    @Override
    public byte getId() {
        return TAG_INT;
    }
}
