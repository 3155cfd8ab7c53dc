// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<R>(ResourceKey<Registry<R>> registryKey, String namespace, Map<DeferredHolder<R, ?>, Supplier<? extends R>> entries) {
    public static <R> DeferredRegister<R> create(ResourceKey<Registry<R>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace, new LinkedHashMap<>());
    }
    public <T extends R> DeferredHolder<R, T> register(String name, Supplier<? extends T> supplier) {
        // No duplicate-name check here; NeoForge throws on a repeated name.
        DeferredHolder<R, T> holder = new DeferredHolder<>(Identifier.fromNamespaceAndPath(namespace, name));
        entries.put(holder, supplier);
        return holder;
    }
    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistry().key.equals(registryKey)) {
                entries.forEach((holder, entry) -> holder.value = Registry.register((Registry<R>) event.getRegistry(), holder.getId(), entry.get()));
            }
        });
    }
}
