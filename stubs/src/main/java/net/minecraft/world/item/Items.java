// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
    public static final Item DIRT = register("dirt");
    public static final Item STONE = register("stone");
    static {
        // Only a handful of items exist here; the game registers hundreds.
        for (String name : "sand gravel oak_log coal diamond".split(" ")) register(name);
    }
    private static Item register(String name) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
    }
}
