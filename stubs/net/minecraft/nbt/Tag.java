// Stand-in for Minecraft's Tag (not the real class): an NBT value and its type id.
package net.minecraft.nbt;

public interface Tag {
    int TAG_INT = 3;
    int TAG_COMPOUND = 10;

    byte getId();
}
