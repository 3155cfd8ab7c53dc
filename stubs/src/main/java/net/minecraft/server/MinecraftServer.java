// Minecraft stand-in, with the loaders' tick hooks.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();
    private final PlayerList playerList = new PlayerList();
    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    public void tickServer() {
        for (ServerPlayer player : playerList.getPlayers()) {
            player.tick();
            // Both NeoForge and Fabric hooks fire here, where a real game runs one loader.
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
