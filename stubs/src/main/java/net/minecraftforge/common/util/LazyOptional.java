// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
    private final T value;

    private LazyOptional(T value) {
        this.value = value;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        // Calls the supplier at once; Forge's LazyOptional defers it to first use.
        return new LazyOptional<>(supplier.get());
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(null);
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X {
        if (value == null) throw exception.get();
        return value;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }
}
