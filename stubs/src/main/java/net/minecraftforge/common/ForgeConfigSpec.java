package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Stand-in for Forge's ForgeConfigSpec: values defined by their path in sections, each read from the loaded config
 * when asked for, and its default where the file lacks it or holds an invalid value.
 */
public class ForgeConfigSpec {
    private UnmodifiableConfig config;

    public void setConfig(UnmodifiableConfig config) { this.config = config; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * Comments are dropped, where Forge writes them into the config file.
         */
        public Builder comment(String... comment) { return this; }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(key(name), defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(key(name), defaultValue, min, max));
        }

        private List<String> key(String name) {
            List<String> key = new ArrayList<>(path);
            key.add(name);
            return key;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T holder = consumer.apply(this);
            ForgeConfigSpec spec = new ForgeConfigSpec();
            values.forEach(v -> v.spec = spec);
            return Pair.of(holder, spec);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> valid;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.valid = valid;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // With no config set, the default comes back, where Forge throws because the config is
            // not loaded yet; an invalid stored value also gives the default, where Forge corrects
            // the file on load.
            Object value = spec.config == null ? null : spec.config.get(path);
            return value != null && valid.test(value) ? (T) value : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue, v -> v instanceof Boolean); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue, v -> v instanceof Integer i && i >= min && i <= max);
        }
    }
}
