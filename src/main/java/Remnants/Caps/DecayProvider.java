/*
 * Gives each holder its own decay instance under the injected capability and routes saving and
 * loading through that capability's registered storage.
 */
package Remnants.Caps;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class DecayProvider implements ICapabilitySerializable<INBT> {
    @CapabilityInject(IChunkDecay.class)
    public static Capability<IChunkDecay> DECAY_HOLDER_CAPABILITY;

    /**
     * Read when the provider is built, so constructing one before the capability is registered
     * throws a NullPointerException.
     */
    private final IChunkDecay instance = DECAY_HOLDER_CAPABILITY.getDefaultInstance();

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Any other capability gets an empty optional.
        return cap == DECAY_HOLDER_CAPABILITY ? LazyOptional.of(() -> instance).cast() : LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT() {
        // Side is null; the chunk storage never reads it.
        return DECAY_HOLDER_CAPABILITY.getStorage().writeNBT(DECAY_HOLDER_CAPABILITY, instance, null);
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        DECAY_HOLDER_CAPABILITY.getStorage().readNBT(DECAY_HOLDER_CAPABILITY, instance, null, nbt);
    }
}
