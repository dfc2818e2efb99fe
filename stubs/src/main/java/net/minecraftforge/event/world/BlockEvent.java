// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEvent {
    /**
     * Unlike Forge's, not a BlockEvent, so BlockEvent listeners miss it.
     */
    public static class EntityPlaceEvent {
        private final World world;
        private final BlockPos pos;
        private final BlockState state;

        public EntityPlaceEvent(World world, BlockPos pos, BlockState state) {
            this.world = world;
            this.pos = pos;
            this.state = state;
        }

        public World getWorld() {
            return world;
        }

        public BlockPos getPos() {
            return pos;
        }

        public BlockState getState() {
            return state;
        }
    }
}
