package CalneNo.simply_magnets.init;

import CalneNo.simply_magnets.ModConfig;
import CalneNo.simply_magnets.item.MagnetItem;
import CalneNo.simply_magnets.services.Services;
import CalneNo.simply_magnets.services.util.RegistryHandle;

import net.minecraft.world.item.Item;

public final class ModItems {
    private ModItems() {}

    /**
     * Empty. Calling it loads the class and registers all three items.
     */
    public static void load() {}

    /**
     * The tiers differ only in the range and strength that MagnetItem reads from ModConfig on every
     * use, which rise from iron to diamond. Every tier stacks to one.
     */
    public static final RegistryHandle<Item> IRON_MAGNET = Services.REGISTRY.registerItem(
            "iron_magnet",
            p -> new MagnetItem(p.stacksTo(1), () -> ModConfig.IRON_RANGE.get(), () -> ModConfig.IRON_STRENGTH.get())
    );

    public static final RegistryHandle<Item> GOLD_MAGNET = Services.REGISTRY.registerItem(
            "gold_magnet",
            p -> new MagnetItem(p.stacksTo(1), () -> ModConfig.GOLD_RANGE.get(), () -> ModConfig.GOLD_STRENGTH.get())
    );

    public static final RegistryHandle<Item> DIAMOND_MAGNET = Services.REGISTRY.registerItem(
            "diamond_magnet",
            p -> new MagnetItem(p.stacksTo(1), () -> ModConfig.DIAMOND_RANGE.get(), () -> ModConfig.DIAMOND_STRENGTH.get())
    );
}
