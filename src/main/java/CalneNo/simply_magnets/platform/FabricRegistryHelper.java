package CalneNo.simply_magnets.platform;

import CalneNo.simply_magnets.Constants;
import CalneNo.simply_magnets.platform.services.IRegistryHelper;
import CalneNo.simply_magnets.platform.util.RegistryHandle;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class FabricRegistryHelper implements IRegistryHelper {
    @Override
    public <T extends class_1792> RegistryHandle<T> registerItem(String name, Function<class_1792.class_1793, T> item) {
        class_5321<class_1792> key = IRegistryHelper.itemKey(name);
        class_2960 id = key.method_29177();
        // Registration happens right away: the factory gets a fresh settings object, and the
        // result is registered under the id taken from IRegistryHelper.itemKey.
        T registered = class_2378.method_10230(class_7923.field_41178, id, item.apply(new class_1792.class_1793()));
        // The handle returns that same registered instance on every get().
        return new RegistryHandle<>() {
            @Override public class_2960 id() { return id; }
            @Override public T get() { return registered; }
        };
    }

    @Override
    public <T extends class_1761> RegistryHandle<T> registerCreativeTab(
            String name, class_1761.class_7915 row, int column, class_2561 title,
            Supplier<class_1799> icon, Supplier<List<class_1799>> items) {
        class_2960 id = Constants.id(name);
        class_5321<class_1761> key = class_5321.method_29179(class_7924.field_44688, id);
        class_1761 tab = FabricItemGroup.builder()
                .method_47321(title)
                .method_47320(icon)
                .method_47317((parameters, output) -> items.get().forEach(output::method_45420))
                .method_47324();
        class_2378.method_39197(class_7923.field_44687, key, tab);
        return new RegistryHandle<>() {
            @Override public class_2960 id() { return id; }
            // The builder produces a plain class_1761, so the result is cast to T unchecked.
            @Override @SuppressWarnings("unchecked") public T get() { return (T) tab; }
        };
    }
}
