/*
 * Fabric implementation of IRegistryHelper that registers items and creative tabs into the vanilla
 * registries during the call itself and wraps each result in a RegistryHandle exposing its id and
 * instance.
 */
package CalneNo.simply_magnets.platform;

import CalneNo.simply_magnets.Constants;
import CalneNo.simply_magnets.platform.services.IRegistryHelper;
import CalneNo.simply_magnets.services.util.RegistryHandle;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FabricRegistryHelper implements IRegistryHelper {
    /**
     * The factory is applied exactly once, inside this call.
     */
    @Override
    public <T extends Item> RegistryHandle<T> registerItem(String name, Function<Item.Properties, T> item) {
        ResourceKey<Item> key = IRegistryHelper.itemKey(name);
        Identifier id = key.identifier();
        // Registration happens right away: the factory gets fresh properties with the item id set, and the
        // result is registered under the id taken from IRegistryHelper.itemKey.
        T registered = Registry.register(BuiltInRegistries.ITEM, id, item.apply(new Item.Properties().setId(key)));
        // The handle holds the already-registered instance, so get never looks up the registry.
        return new RegistryHandle<>() {
            @Override public Identifier id() { return id; }
            @Override public T get() { return registered; }
        };
    }

    /**
     * The tab is built and registered inside this call, like items, while the stacks it shows are
     * resolved later from the items supplier.
     */
    @Override
    public <T extends CreativeModeTab> RegistryHandle<T> registerCreativeTab(
            String name, CreativeModeTab.Row row, int column, Component title,
            Supplier<ItemStack> icon, Supplier<List<ItemStack>> items) {
        // Unlike items, the tab id comes from Constants.id and is turned into a creative-tab
        // registry key here.
        Identifier id = Constants.id(name);
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, id);
        CreativeModeTab tab = FabricItemGroup.builder()
                .title(title)
                .icon(icon)
                .displayItems((parameters, output) -> items.get().forEach(output::accept))
                .build();
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, tab);
        return new RegistryHandle<>() {
            @Override public Identifier id() { return id; }
            // The builder produces a plain CreativeModeTab, so the result is cast to T unchecked.
            @Override @SuppressWarnings("unchecked") public T get() { return (T) tab; }
        };
    }
}
