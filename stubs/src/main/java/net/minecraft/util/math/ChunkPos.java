// Stand-in for Minecraft's ChunkPos.
package net.minecraft.util.math;

public class ChunkPos {
    private final int x, z;

    public ChunkPos(BlockPos pos) {
        x = pos.x >> 4;
        z = pos.z >> 4;
    }

    public long func_201841_a() {
        return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
    }
}
