// Stand-in for Minecraft's Packet (not the real class): a message to the other side (this stand-in sends none).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
