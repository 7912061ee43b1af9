// Stand-in for Minecraft's DataComponentType (not the real class): a kind of data an item stack carries.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
