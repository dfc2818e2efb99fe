/*
 * Defines the mod's common settings on one builder and freezes them into SPEC, which Remnants
 * registers at construction.
 */
package Remnants;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Accepts 1 up to Integer.MAX_VALUE and defaults to 3.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> DECAY_TIME = BUILDER.defineInRange("decay_time", 3, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.ConfigValue<Boolean> DECAY_TOOLTIP = BUILDER.define("decay_tooltip", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> DECAY_DEBUG = BUILDER.define("decay_debug", false);

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
