// Stand-in for Minecraft's LongArrayNBT.
package net.minecraft.nbt;

public class LongArrayNBT implements INBT {
    private final long[] data;

    public LongArrayNBT(long[] data) {
        this.data = data;
    }

    public long[] func_197652_h() {
        return data;
    }
}
