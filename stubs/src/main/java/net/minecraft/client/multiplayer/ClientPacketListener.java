// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
    private final ServerPlayer serverPlayer;
    public ClientPacketListener(ServerPlayer serverPlayer) { this.serverPlayer = serverPlayer; }
    /**
     * Delivers the payload in-process to the server handler, not over a network.
     */
    public void send(CustomPacketPayload payload) { Connection.TO_SERVER.send(payload, serverPlayer); }
    public void send(ServerboundCustomPayloadPacket packet) { send(packet.payload()); }
}
