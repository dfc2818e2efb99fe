// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

public class BlockPos {
    final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public long func_218275_a() {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
    }

    public static BlockPos func_218283_e(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    @Override
    public boolean equals(Object o) {
        // Compares packed longs; Minecraft compares the three coordinates.
        return o instanceof BlockPos && func_218275_a() == ((BlockPos) o).func_218275_a();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(func_218275_a());
    }
}
