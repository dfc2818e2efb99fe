// Stand-in for Forge's Capability.
package net.minecraftforge.common.capabilities;

import java.util.function.Supplier;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
    private final IStorage<T> storage;
    private final Supplier<? extends T> factory;

    /**
     * Takes no name, unlike Forge's constructor, which takes one for getName.
     */
    Capability(IStorage<T> storage, Supplier<? extends T> factory) {
        this.storage = storage;
        this.factory = factory;
    }

    public IStorage<T> getStorage() {
        return storage;
    }

    public T getDefaultInstance() {
        return factory.get();
    }

    public interface IStorage<T> {
        INBT writeNBT(Capability<T> capability, T instance, Direction side);

        void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
    }
}
