// Stand-in for Minecraft's IntTag (not the real class): an int value (NBT type 3).
package net.minecraft.nbt;

public final class IntTag implements Tag {
    private final int value;

    private IntTag(int value) {
        this.value = value;
    }

    public static IntTag valueOf(int value) {
        return new IntTag(value);
    }

    public int getAsInt() {
        return value;
    }

    public byte getId() {
        return 3;
    }

    public Tag copy() {
        return this;
    }

    public boolean equals(Object o) {
        return o instanceof IntTag t && t.value == value;
    }

    public int hashCode() {
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
