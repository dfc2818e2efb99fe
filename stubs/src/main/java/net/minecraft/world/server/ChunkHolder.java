// Stand-in for Minecraft's ChunkHolder.
package net.minecraft.world.server;

import net.minecraft.world.chunk.Chunk;

public class ChunkHolder {
    private final Chunk chunk;

    ChunkHolder(Chunk chunk) {
        this.chunk = chunk;
    }

    public Chunk func_219298_c() {
        return chunk;
    }
}
