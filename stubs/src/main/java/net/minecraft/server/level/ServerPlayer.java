// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
    /**
     * Needs only a level here, unlike Minecraft's, which also takes the server and a profile.
     */
    public ServerPlayer(ServerLevel level) { super(level); }
}
