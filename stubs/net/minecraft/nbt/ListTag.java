// Stand-in for Minecraft's ListTag (not the real class): a list of tags (NBT type 9).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public int getInt(int index) {
        return get(index) instanceof IntTag(int value) ? value : 0;
    }

    @Override
    public byte getId() {
        return 9;
    }
}
