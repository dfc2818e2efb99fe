// Stand-in for Minecraft's Chunk.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.ChunkPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Chunk {
    private final ChunkPos pos;
    private final List<ICapabilityProvider> capabilities = new ArrayList<>();

    public Chunk(ChunkPos pos) {
        this.pos = pos;
        // Unlike Forge's event, this one carries no chunk for listeners to inspect.
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Chunk>(capabilities));
    }

    public ChunkPos func_76632_l() {
        return pos;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.orElse(null) != null) return found;
        }
        return LazyOptional.empty();
    }
}
