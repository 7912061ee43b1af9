// Stand-in for Minecraft's ContainerData (not the real class): numbered int values of a menu.
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);

    void set(int index, int value);

    int getCount();
}
