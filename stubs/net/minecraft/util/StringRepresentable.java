// Stand-in for Minecraft's StringRepresentable (not the real class): the name a value has in data files.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
