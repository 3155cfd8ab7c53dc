// Fabric stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public final class ClientPlayNetworking {
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        Connection.TO_CLIENT.registerHandler(type, (payload, player) -> handler.receive(payload, () -> player));
    }
    public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
    /**
     * Only player() here, while Fabric's Context also gives the client and a response sender.
     */
    public interface Context { Player player(); }
}
