/*
 * Fabric's IPlatformHelper, whose sendToClient passes the payload straight to
 * ServerPlayNetworking.send for that player. getEquippedMagnets is inherited unchanged from the
 * interface default.
 */
package CalneNo.simply_magnets.platform;

import CalneNo.simply_magnets.platform.services.IPlatformHelper;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class FabricPlatformHelper implements IPlatformHelper {
    @Override
    public void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
        ServerPlayNetworking.send(player, payload);
    }
}
