// Stand-in for Minecraft's ByteTag (not the real class): a byte value (NBT type 1).
package net.minecraft.nbt;

public final class ByteTag implements Tag {
    private final byte value;

    private ByteTag(byte value) {
        this.value = value;
    }

    public static ByteTag valueOf(byte value) {
        return new ByteTag(value);
    }

    public byte getAsByte() {
        return value;
    }

    public byte getId() {
        return 1;
    }

    public Tag copy() {
        return this;
    }

    public boolean equals(Object o) {
        return o instanceof ByteTag t && t.value == value;
    }

    public int hashCode() {
        return value;
    }

    public String toString() {
        return value + "b";
    }
}
