// Stand-in for Minecraft's LongTag (not the real class): a long value (NBT type 4).
package net.minecraft.nbt;

public final class LongTag implements Tag {
    private final long value;

    private LongTag(long value) {
        this.value = value;
    }

    public static LongTag valueOf(long value) {
        return new LongTag(value);
    }

    public long getAsLong() {
        return value;
    }

    public byte getId() {
        return 4;
    }

    public Tag copy() {
        return this;
    }

    public boolean equals(Object o) {
        return o instanceof LongTag t && t.value == value;
    }

    public int hashCode() {
        return Long.hashCode(value);
    }

    public String toString() {
        return value + "L";
    }
}
