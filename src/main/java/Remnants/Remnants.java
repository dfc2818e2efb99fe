/*
 * Mod entry point: construction registers the common config, and the mod-bus setup event registers
 * the decay capability and then loads the decay rules.
 */
package Remnants;

import Remnants.Caps.ChunkDecay;
import Remnants.Caps.ChunkDecayStorage;
import Remnants.Caps.IChunkDecay;

import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("remnants")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Remnants {
    public static final Logger logger = LogManager.getLogger();

    public Remnants() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent e) {
        // Registration fills DecayProvider's injected field, so providers can only be built after
        // this; the rules load afterward.
        CapabilityManager.INSTANCE.register(IChunkDecay.class, new ChunkDecayStorage(), ChunkDecay::new);
        ConditionsParser.loadJson();
    }
}
