// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.World;

public class TickEvent {
    public enum Phase {
        /**
         * Forge's Phase also has START.
         */
        END
    }

    public static class WorldTickEvent extends TickEvent {
        public final Phase phase;
        public final World world;

        public WorldTickEvent(Phase phase, World world) {
            this.phase = phase;
            this.world = world;
        }
    }
}
