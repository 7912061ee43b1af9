// Stand-in for Minecraft's ContainerSynchronizer (not the real class): where a server menu sends its data.
package net.minecraft.world.inventory;

public interface ContainerSynchronizer {
    void sendDataChange(AbstractContainerMenu menu, int id, int value);
}
