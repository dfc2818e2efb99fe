// Stand-in for Minecraft's ChunkManager.
package net.minecraft.world.server;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.Chunk;

public class ChunkManager {
    private final Long2ObjectLinkedOpenHashMap<ChunkHolder> field_219251_e = new Long2ObjectLinkedOpenHashMap<>();

    public Chunk getChunk(ChunkPos pos) {
        return field_219251_e.computeIfAbsent(pos.func_201841_a(), (long key) -> new ChunkHolder(new Chunk(pos))).func_219298_c();
    }

    boolean hasChunk(ChunkPos pos) {
        return field_219251_e.containsKey(pos.func_201841_a());
    }
}
