// Stand-in for Minecraft's DataComponents (not the real class): the item stack components that the runs set.
package net.minecraft.core.component;

public class DataComponents {
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>() {
    };
}
