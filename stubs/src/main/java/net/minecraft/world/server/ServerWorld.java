// Stand-in for Minecraft's ServerWorld.
package net.minecraft.world.server;

import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeWorldServer;

public class ServerWorld extends World implements IForgeWorldServer {
    @Override
    public ServerWorld getWorldServer() {
        return this;
    }
}
