package CalneNo.simply_magnets;

import CalneNo.simply_magnets.item.MagnetItem;
import CalneNo.simply_magnets.platform.NeoForgeRegistryHelper;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@Mod("simply_magnets")
public class SimplyMagnetsNeoForgeMod {
    public SimplyMagnetsNeoForgeMod(IEventBus eventBus, ModContainer container) {
        // Fully qualified: ModConfig in this package is the mod's own settings holder
        container.registerConfig(net.neoforged.fml.config.ModConfig.Type.COMMON, NeoForgeConfig.SPEC);
        // The screen edits the configs registered on this container, so it shows the COMMON spec
        // above.
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (IConfigScreenFactory) (client, parent) -> new ConfigurationScreen(container, parent));
        CommonClass.init();
        // Registries go on the mod bus, while the tick listener below goes on the game bus.
        NeoForgeRegistryHelper.register(eventBus);
        NeoForge.EVENT_BUS.addListener(this::onPlayerTick);
    }

    /**
     * The listener's event type comes from this parameter, so it runs after each player's tick.
     */
    private void onPlayerTick(PlayerTickEvent.Post event) {
        MagnetItem.tickAccessories(event.getEntity());
    }
}
