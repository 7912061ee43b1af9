// Stand-in for Minecraft's DataComponentType (not the real class): the key of one kind of data an item stack carries.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
