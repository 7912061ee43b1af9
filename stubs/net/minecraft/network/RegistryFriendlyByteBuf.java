// Stand-in for Minecraft's RegistryFriendlyByteBuf (not the real class): a byte buffer, written then read.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;

public class RegistryFriendlyByteBuf {
    /**
     * The capacity is fixed at 65536 bytes in this stub, unlike Netty buffers, which grow; writing
     * past it throws BufferOverflowException.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
    private final ByteBuffer reader = buffer.duplicate();

    public RegistryFriendlyByteBuf writeInt(int value) {
        buffer.putInt(value);
        return this;
    }

    public int readInt() {
        return reader.getInt();
    }

    public RegistryFriendlyByteBuf writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buffer.putInt(bytes.length).put(bytes);
        return this;
    }

    public String readUtf() {
        byte[] bytes = new byte[readInt()];
        reader.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) {
        return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
    }

    public BlockPos readBlockPos() {
        return new BlockPos(readInt(), readInt(), readInt());
    }
}
