// Stand-in for Minecraft's ListTag (not the real class): a list of tags (NBT type 9).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public int getInt(int index) {
        return get(index) instanceof IntTag t ? t.getAsInt() : 0;
    }

    public CompoundTag getCompound(int index) {
        return get(index) instanceof CompoundTag t ? t : new CompoundTag();
    }

    @Override
    public byte getId() {
        return 9;
    }
}
