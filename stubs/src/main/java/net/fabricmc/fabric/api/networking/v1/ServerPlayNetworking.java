// Fabric stand-in.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        Connection.TO_SERVER.registerHandler(type, (payload, player) -> handler.receive(payload, () -> player));
    }
    /**
     * Ignores its player argument, whereas Fabric sends over that player's own connection.
     */
    public static void send(ServerPlayer player, CustomPacketPayload payload) { Connection.TO_CLIENT.send(payload, Minecraft.getInstance().player); }
    public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
    public interface Context { ServerPlayer player(); }
}
