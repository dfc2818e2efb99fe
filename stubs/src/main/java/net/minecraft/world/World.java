// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ServerChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class World {
    public boolean field_72995_K;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider();
    private long gameTime;

    public long func_82737_E() {
        return gameTime;
    }

    public ServerChunkProvider func_72863_F() {
        return chunkProvider;
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public void func_175656_a(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public Chunk func_217349_x(BlockPos pos) {
        return chunkProvider.field_217237_a.getChunk(new ChunkPos(pos));
    }

    public void tick() {
        gameTime++;
        // Only END is posted; Forge posts START and END each tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
    }
}
