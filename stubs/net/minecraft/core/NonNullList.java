// Stand-in for Minecraft's NonNullList (not the real class): a list, empty or filled with one value.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    private NonNullList(Collection<E> values) {
        super(values);
    }

    public static <E> NonNullList<E> create() {
        return new NonNullList<>(List.of());
    }

    public static <E> NonNullList<E> withSize(int size, E defaultValue) {
        return new NonNullList<>(Collections.nCopies(size, defaultValue));
    }
}
