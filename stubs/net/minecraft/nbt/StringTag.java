// Stand-in for Minecraft's StringTag (not the real class): a string value (NBT type 8).
package net.minecraft.nbt;

public final class StringTag implements Tag {
    private final String value;

    private StringTag(String value) {
        this.value = value;
    }

    public static StringTag valueOf(String value) {
        return new StringTag(value);
    }

    public String getAsString() {
        return value;
    }

    public byte getId() {
        return 8;
    }

    public Tag copy() {
        return this;
    }

    public boolean equals(Object o) {
        return o instanceof StringTag t && t.value.equals(value);
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return '"' + value + '"';
    }
}
