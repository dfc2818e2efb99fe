// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    private List<Class<?>> classes;

    public void injectCapabilities(List<Class<?>> modClasses) {
        classes = modClasses;
    }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Supplier<? extends T> factory) {
        Capability<T> capability = new Capability<>(storage, factory);
        // Searches only classes given to injectCapabilities; Forge finds annotated fields through
        // its mod scan.
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject == null || inject.value() != type) continue;
                try {
                    field.setAccessible(true);
                    field.set(null, capability);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
