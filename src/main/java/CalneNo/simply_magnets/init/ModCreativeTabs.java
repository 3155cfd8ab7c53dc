/*
 * Registers the mod's creative tab through the platform registry service. The tab goes in the top
 * row at column 0, uses a diamond magnet as its icon, and lists the iron, gold and diamond magnets
 * in that order. Both suppliers read the item handles only when called.
 */
package CalneNo.simply_magnets.init;

import CalneNo.simply_magnets.services.Services;
import CalneNo.simply_magnets.services.util.RegistryHandle;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeTabs {
    public static final RegistryHandle<CreativeModeTab> MAIN_TAB = Services.REGISTRY.registerCreativeTab(
            "magnets_tab",
            CreativeModeTab.Row.TOP, 0,
            Component.literal("Simply Magnets"),
            () -> new ItemStack(ModItems.DIAMOND_MAGNET.get()),
            () -> List.of(
                    new ItemStack(ModItems.IRON_MAGNET.get()),
                    new ItemStack(ModItems.GOLD_MAGNET.get()),
                    new ItemStack(ModItems.DIAMOND_MAGNET.get())
            )
    );

    /**
     * Has an empty body; calling it loads the class, which runs the static tab registration above.
     */
    public static void load() {
    }
}
