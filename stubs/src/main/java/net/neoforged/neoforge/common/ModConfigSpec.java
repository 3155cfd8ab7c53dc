// NeoForge stand-in: a TOML file read and corrected with night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Supplier;

public class ModConfigSpec {
    private final List<DoubleValue> values = new ArrayList<>();
    private CommentedFileConfig config;
    /**
     * Loading from a path is explicit here; NeoForge loads the spec itself once the mod registers
     * it.
     */
    public void load(Path file) {
        config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
        config.load();
        for (DoubleValue value : values) {
            if (!(config.get(value.path) instanceof Number number) || number.doubleValue() < value.min || number.doubleValue() > value.max) {
                config.set(value.path, value.defaultValue);
            }
            config.setComment(value.path, value.comment + "\nRange: " + value.min + " ~ " + value.max);
        }
        config.save();
    }
    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment = "";
        public Builder push(String section) { path.add(section); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        /**
         * Unlike NeoForge, which clears the comment after each define, this comment carries over
         * to every later value.
         */
        public Builder comment(String comment) { this.comment = comment; return this; }
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            DoubleValue value = new DoubleValue(spec, String.join(".", path) + "." + name, comment, defaultValue, min, max);
            spec.values.add(value);
            return value;
        }
        public ModConfigSpec build() { return spec; }
    }
    public record DoubleValue(ModConfigSpec spec, String path, String comment, double defaultValue, double min, double max)
            implements Supplier<Double> {
        @Override
        public Double get() {
            if (spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return spec.config.<Number>get(path).doubleValue();
        }
    }
}
