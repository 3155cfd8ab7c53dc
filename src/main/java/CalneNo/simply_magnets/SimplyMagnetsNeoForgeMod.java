/*
 * Mod entry point that wires the shared magnet code into NeoForge. It registers the common config
 * and a config screen. It installs the NeoForge service implementations and runs common init, then
 * attaches listeners for per-player ticks and network payloads. On the client only, it also adds
 * key handling.
 */
package CalneNo.simply_magnets;

import CalneNo.simply_magnets.client.MagnetFilterScreen;
import CalneNo.simply_magnets.item.MagnetItem;
import CalneNo.simply_magnets.network.OpenFilterGuiPacket;
import CalneNo.simply_magnets.network.ToggleMagnetPacket;
import CalneNo.simply_magnets.network.UpdateFilterPacket;
import CalneNo.simply_magnets.platform.NeoForgePlatformHelper;
import CalneNo.simply_magnets.platform.NeoForgeRegistryHelper;
import CalneNo.simply_magnets.services.Services;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("simply_magnets")
public class SimplyMagnetsNeoForgeMod {
    public SimplyMagnetsNeoForgeMod(IEventBus eventBus, ModContainer container) {
        // Fully qualified: ModConfig in this package is the mod's own settings holder
        container.registerConfig(net.neoforged.fml.config.ModConfig.Type.COMMON, NeoForgeConfig.SPEC);
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (client, parent) -> new ConfigurationScreen(container, parent));
        // Both services are assigned before CommonClass.init runs, so anything init reaches
        // through Services finds them already set.
        Services.REGISTRY = new NeoForgeRegistryHelper();
        Services.PLATFORM = new NeoForgePlatformHelper();
        CommonClass.init();
        NeoForgeRegistryHelper.register(eventBus);
        // Player ticks are listened for on the game bus, while payload and key-mapping
        // registration go on the mod bus passed in, since NeoForge posts those events there.
        NeoForge.EVENT_BUS.addListener(this::onPlayerTick);
        eventBus.addListener(this::onRegisterPayloads);
        // Key mapping and client tick handling are only wired when running on the client; a
        // dedicated server skips them.
        if (FMLEnvironment.dist.isClient()) {
            eventBus.addListener(ClientKeyHandler::onRegisterKeyMappings);
            NeoForge.EVENT_BUS.addListener(ClientKeyHandler::onClientTick);
        }
    }

    private void onRegisterPayloads(RegisterPayloadHandlersEvent event) {
        // Payloads use protocol version "1". The two server-bound packets both act on the player
        // who sent them. The client-bound packet opens the filter screen for the hand it carries.
        event.registrar("1")
                .playToServer(ToggleMagnetPacket.TYPE, ToggleMagnetPacket.CODEC,
                        (packet, context) -> MagnetItem.toggleEquippedMagnet(context.player()))
                .playToServer(UpdateFilterPacket.TYPE, UpdateFilterPacket.CODEC, (packet, context) -> packet.handle(context.player()))
                .playToClient(OpenFilterGuiPacket.TYPE, OpenFilterGuiPacket.CODEC,
                        (packet, context) -> MagnetFilterScreen.open(packet.hand(), context.player()));
    }

    /**
     * Post fires after each player's own tick, and every magnet update is delegated to MagnetItem
     * for that player.
     */
    private void onPlayerTick(PlayerTickEvent.Post event) {
        MagnetItem.tickAccessories(event.getEntity());
    }
}
