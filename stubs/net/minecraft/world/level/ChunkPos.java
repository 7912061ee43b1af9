// Stand-in for Minecraft's ChunkPos (not the real class): a 16x16 column of blocks.
package net.minecraft.world.level;

import java.util.stream.*;

import net.minecraft.core.BlockPos;

public record ChunkPos(int x, int z) {
    public ChunkPos(BlockPos pos) {
        this(pos.getX() >> 4, pos.getZ() >> 4);
    }

    public BlockPos getWorldPosition() {
        return new BlockPos(x << 4, 0, z << 4);
    }

    public static Stream<ChunkPos> rangeClosed(ChunkPos a, ChunkPos b) {
        return IntStream.rangeClosed(Math.min(a.x, b.x), Math.max(a.x, b.x)).boxed()
                .flatMap(x -> IntStream.rangeClosed(Math.min(a.z, b.z), Math.max(a.z, b.z)).mapToObj(z -> new ChunkPos(x, z)));
    }
}
