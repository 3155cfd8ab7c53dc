/*
 * Registers items and creative tabs on NeoForge through two DeferredRegisters under the mod id.
 * registerItem and registerCreativeTab only queue a supplier and return a RegistryHandle that
 * wraps the DeferredHolder. The objects are built only after register(eventBus) has attached both
 * registers and the registry events have run, so get() on a handle is valid only from then on.
 */
package CalneNo.simply_magnets.platform;

import CalneNo.simply_magnets.Constants;
import CalneNo.simply_magnets.platform.services.IRegistryHelper;
import CalneNo.simply_magnets.services.util.RegistryHandle;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Deferred registers, filled when the mod bus fires the registry events.
 */
public class NeoForgeRegistryHelper implements IRegistryHelper {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, Constants.MOD_ID);
    private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, Constants.MOD_ID);

    /**
     * Attaches both registers to the given bus, which must happen before its registry events fire,
     * or the queued entries are never created.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
        CREATIVE_TABS.register(eventBus);
    }

    @Override
    public <T extends Item> RegistryHandle<T> registerItem(String name, Function<Item.Properties, T> item) {
        // The item factory runs at registration time and receives properties whose id is
        // itemKey(name), the key built from the same name the register uses.
        return handle(ITEMS.register(name, () -> item.apply(new Item.Properties().setId(IRegistryHelper.itemKey(name)))));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends CreativeModeTab> RegistryHandle<T> registerCreativeTab(
            String name, CreativeModeTab.Row row, int column, Component title,
            Supplier<ItemStack> icon, Supplier<List<ItemStack>> items) {
        // The cast to T is unchecked, because the builder only ever makes a plain CreativeModeTab.
        // The items supplier is read again each time the tab builds its display list.
        return handle(CREATIVE_TABS.register(name, () -> (T) CreativeModeTab.builder()
                .title(title)
                .icon(icon)
                .displayItems((parameters, output) -> items.get().forEach(output::accept))
                .build()));
    }

    private static <R, T extends R> RegistryHandle<T> handle(DeferredHolder<R, T> holder) {
        return new RegistryHandle<>() {
            @Override public Identifier id() { return holder.getId(); }
            @Override public T get() { return holder.get(); }
        };
    }
}
