// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Identifier id;
    Object value;
    DeferredHolder(Identifier id) { this.id = id; }
    public Identifier getId() { return id; }
    /**
     * An unbound holder gives null here, while NeoForge's DeferredHolder throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() { return (T) value; }
}
