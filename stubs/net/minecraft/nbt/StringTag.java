// Stand-in for Minecraft's StringTag (not the real class): a string (NBT type 8).
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    @Override
    public byte getId() {
        return 8;
    }
}
