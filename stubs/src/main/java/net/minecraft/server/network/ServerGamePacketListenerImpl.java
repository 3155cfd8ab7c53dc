// Minecraft stand-in.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;

public class ServerGamePacketListenerImpl {
    public void send(ClientboundSetActionBarTextPacket packet) {
        // Sets the local client's overlay directly instead of sending it.
        Minecraft.getInstance().gui.setOverlayMessage(packet.text(), false);
    }
}
