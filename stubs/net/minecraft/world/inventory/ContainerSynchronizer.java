// Stand-in for Minecraft's ContainerSynchronizer (not the real class): where a server menu sends its changed data.
package net.minecraft.world.inventory;

public interface ContainerSynchronizer {
    void sendDataChange(AbstractContainerMenu menu, int id, int value);
}
