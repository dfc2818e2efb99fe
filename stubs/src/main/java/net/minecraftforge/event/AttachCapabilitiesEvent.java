// Stand-in for Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T> {
    private final List<ICapabilityProvider> capabilities;

    public AttachCapabilitiesEvent(List<ICapabilityProvider> capabilities) {
        this.capabilities = capabilities;
    }

    public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
        // Ignores key; Forge throws on duplicate keys.
        capabilities.add(cap);
    }
}
