// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    public final ResourceKey<Registry<T>> key;
    public final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();
    public Registry(String name) { key = new ResourceKey<>(null, Identifier.withDefaultNamespace(name)); }
    public Identifier getKey(T value) { return byValue.get(value); }
    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(byId.get(id)); }
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        // Re-registering an id overwrites it here, where the game's registry rejects duplicate
        // keys.
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.identifier(), value);
    }
}
