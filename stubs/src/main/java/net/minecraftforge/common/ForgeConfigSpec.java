// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void setConfig(Config config) {
        for (ConfigValue<?> value : values) value.load(config.get(value.path));
    }

    public static class ConfigValue<T> {
        private final String path;
        private final Predicate<Object> valid;
        private T value;

        ConfigValue(String path, T value, Predicate<Object> valid) {
            this.path = path;
            this.value = value;
            this.valid = valid;
        }

        public T get() {
            return value;
        }

        /**
         * Only changes this in-memory value; Forge's set also writes into the loaded config.
         */
        public void set(T value) {
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        private void load(Object read) {
            // Missing or invalid reads keep the current value; Forge resets them to the default.
            if (valid.test(read)) value = (T) read;
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(path, defaultValue, defaultValue.getClass()::isInstance));
        }

        public ConfigValue<Integer> defineInRange(String path, int defaultValue, int min, int max) {
            return add(new ConfigValue<>(path, defaultValue, v -> v instanceof Integer && (Integer) v >= min && (Integer) v <= max));
        }

        private <T> ConfigValue<T> add(ConfigValue<T> value) {
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }
}
