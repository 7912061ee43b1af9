// Stand-in for Minecraft's NbtAccounter (not the real class): the unlimited accounter only.
package net.minecraft.nbt;

public final class NbtAccounter {
    private NbtAccounter() {
    }

    public static NbtAccounter unlimitedHeap() {
        return new NbtAccounter();
    }
}
