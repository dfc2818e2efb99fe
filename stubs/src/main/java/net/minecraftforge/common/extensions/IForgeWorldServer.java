// Stand-in for Forge's IForgeWorldServer.
package net.minecraftforge.common.extensions;

import net.minecraft.world.server.ServerWorld;

public interface IForgeWorldServer {
    ServerWorld getWorldServer();
}
