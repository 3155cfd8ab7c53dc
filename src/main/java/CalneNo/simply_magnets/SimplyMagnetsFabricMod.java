/*
 * Fabric entry point that installs platform services, loads config, runs shared setup, registers
 * the two filter packet types with their network directions, and hooks a per-tick pass over online
 * players.
 */
package CalneNo.simply_magnets;

import CalneNo.simply_magnets.item.MagnetItem;
import CalneNo.simply_magnets.network.OpenFilterGuiPacket;
import CalneNo.simply_magnets.network.UpdateFilterPacket;
import CalneNo.simply_magnets.platform.FabricPlatformHelper;
import CalneNo.simply_magnets.platform.FabricRegistryHelper;
import CalneNo.simply_magnets.services.Services;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

public class SimplyMagnetsFabricMod implements ModInitializer {

    @Override
    public void onInitialize() {
        // Service implementations are assigned before the config load and CommonClass.init run.
        Services.REGISTRY = new FabricRegistryHelper();
        Services.PLATFORM = new FabricPlatformHelper();
        // Parse config/simply_magnets.json before common initialization
        FabricConfig.load();
        CommonClass.init();

        // The filter-screen packet travels server to client; filter updates travel client to
        // server, and the receiver passes the sending player to handle.
        PayloadTypeRegistry.playS2C().register(OpenFilterGuiPacket.TYPE, OpenFilterGuiPacket.CODEC);
        PayloadTypeRegistry.playC2S().register(UpdateFilterPacket.TYPE, UpdateFilterPacket.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(UpdateFilterPacket.TYPE, (packet, context) -> packet.handle(context.player()));

        // Runs at the end of every server tick and calls tickAccessories once for each entry of
        // server.getPlayerList().getPlayers().
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                MagnetItem.tickAccessories(player);
            }
        });
    }
}
