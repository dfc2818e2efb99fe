/*
 * Holds a chunk's block positions that are waiting to decay.
 */
package Remnants.Caps;

import java.util.Set;

import net.minecraft.util.math.BlockPos;

public interface IChunkDecay {
    Set<BlockPos> getDecayableBlocks();

    void addDecayingBlock(BlockPos pos);
}
