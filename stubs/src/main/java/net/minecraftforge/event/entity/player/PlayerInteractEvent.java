// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractEvent {
    /**
     * Unlike Forge's, doesn't extend PlayerInteractEvent, so listeners for that type miss it.
     */
    public static class RightClickBlock {
        private final PlayerEntity player;
        private final World world;
        private final BlockPos pos;

        public RightClickBlock(PlayerEntity player, World world, BlockPos pos) {
            this.player = player;
            this.world = world;
            this.pos = pos;
        }

        public PlayerEntity getPlayer() {
            return player;
        }

        public World getWorld() {
            return world;
        }

        public BlockPos getPos() {
            return pos;
        }
    }
}
