/*
 * NeoForge's IPlatformHelper, whose sendToClient hands the payload to
 * PacketDistributor.sendToPlayer so only that player's client gets it. getEquippedMagnets comes
 * from the interface default.
 */
package CalneNo.simply_magnets.platform;

import CalneNo.simply_magnets.platform.services.IPlatformHelper;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public class NeoForgePlatformHelper implements IPlatformHelper {
    @Override
    public void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
        PacketDistributor.sendToPlayer(player, payload);
    }
}
