/*
 * Saves a chunk's tracked decay positions as one long array of packed positions and reads them
 * back into the capability's set.
 */
package Remnants.Caps;

import net.minecraft.nbt.INBT;
import net.minecraft.nbt.LongArrayNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;

public class ChunkDecayStorage implements Capability.IStorage<IChunkDecay> {
    @Override
    public INBT writeNBT(Capability<IChunkDecay> capability, IChunkDecay instance, Direction side) {
        return new LongArrayNBT(instance.getDecayableBlocks().stream().mapToLong(BlockPos::func_218275_a).toArray());
    }

    @Override
    public void readNBT(Capability<IChunkDecay> capability, IChunkDecay instance, Direction side, INBT nbt) {
        // A tag other than LongArrayNBT fails the cast; loading adds to the set rather than
        // replacing it.
        for(long pos : ((LongArrayNBT) nbt).func_197652_h()) instance.addDecayingBlock(BlockPos.func_218283_e(pos));
    }
}
