// Stand-in for Minecraft's NbtAccounter (not the real class): only the unlimited accounter; no limits are kept.
package net.minecraft.nbt;

public final class NbtAccounter {
    private NbtAccounter() {
    }

    public static NbtAccounter unlimitedHeap() {
        return new NbtAccounter();
    }
}
