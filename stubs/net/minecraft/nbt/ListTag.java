// Stand-in for Minecraft's ListTag (not the real class): a mutable list of tags (NBT type 9) with typed getters.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public Tag get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }

    public Tag set(int index, Tag tag) {
        return list.set(index, tag);
    }

    public void add(int index, Tag tag) {
        list.add(index, tag);
    }

    public Tag remove(int index) {
        return list.remove(index);
    }

    public CompoundTag getCompound(int index) {
        return index < size() && get(index) instanceof CompoundTag t ? t : new CompoundTag();
    }

    public int getInt(int index) {
        return index < size() && get(index) instanceof IntTag t ? t.getAsInt() : 0;
    }

    public String getString(int index) {
        return index < size() && get(index) instanceof StringTag t ? t.getAsString() : "";
    }

    public byte getId() {
        return 9;
    }

    public ListTag copy() {
        ListTag copy = new ListTag();
        for (Tag tag : list) {
            copy.add(tag.copy());
        }
        return copy;
    }
}
