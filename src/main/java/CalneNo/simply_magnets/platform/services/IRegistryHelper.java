/*
 * Loader-neutral registration contract in which each loader returns a RegistryHandle for items and
 * creative tabs. itemKey gives both sides one shared way to turn a name into an item's registry
 * key.
 */
package CalneNo.simply_magnets.platform.services;

import CalneNo.simply_magnets.Constants;
import CalneNo.simply_magnets.services.util.RegistryHandle;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IRegistryHelper {
    <T extends Item> RegistryHandle<T> registerItem(String name, Function<Item.Properties, T> item);

    <T extends CreativeModeTab> RegistryHandle<T> registerCreativeTab(
            String name, CreativeModeTab.Row row, int column, Component title,
            Supplier<ItemStack> icon, Supplier<List<ItemStack>> items);

    /**
     * Builds the key in the item registry from Constants.id(name); NeoForge's registerItem sets
     * this key on the item properties.
     */
    static ResourceKey<Item> itemKey(String name) {
        return ResourceKey.create(Registries.ITEM, Constants.id(name));
    }
}
