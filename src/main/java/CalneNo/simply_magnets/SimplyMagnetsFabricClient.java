/*
 * Fabric client start that registers a receiver so that each OpenFilterGuiPacket from the server
 * opens MagnetFilterScreen for the packet's hand and the receiving player. A packet that arrives
 * before this registration has no handler.
 */
package CalneNo.simply_magnets;

import CalneNo.simply_magnets.client.MagnetFilterScreen;
import CalneNo.simply_magnets.network.OpenFilterGuiPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class SimplyMagnetsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(OpenFilterGuiPacket.TYPE,
                (packet, context) -> MagnetFilterScreen.open(packet.hand(), context.player()));
    }
}
