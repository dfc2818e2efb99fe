package Remnants.Caps;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.math.BlockPos;

public class ChunkDecay implements IChunkDecay {
    /**
     * The decay cycle removes positions while it iterates them, which a concurrent set allows.
     */
    private final Set<BlockPos> decayableBlocks = ConcurrentHashMap.newKeySet();

    @Override
    public Set<BlockPos> getDecayableBlocks() {
        return decayableBlocks;
    }

    @Override
    public void addDecayingBlock(BlockPos pos) {
        decayableBlocks.add(pos);
    }
}
