// Minecraft stand-in: the client and its integrated server with one player; nothing is drawn.
package net.minecraft.client;

import java.util.Objects;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public final Gui gui = new Gui();
    public final Font font = new Font();
    private final MinecraftServer server = new MinecraftServer();
    public final Level level = server.overworld();
    public final ServerPlayer player = new ServerPlayer(server.overworld());
    private final ClientPacketListener connection = new ClientPacketListener(player);
    public Screen screen;
    public static Minecraft getInstance() { return instance; }
    public static Minecraft start() {
        Objects.requireNonNull(Items.DIRT, "vanilla items");
        instance = new Minecraft();
        instance.server.getPlayerList().getPlayers().add(instance.player);
        return instance;
    }
    public ClientPacketListener getConnection() { return connection; }
    /**
     * Always sizes screens at 320 by 240, whereas Minecraft uses the window's scaled size.
     */
    public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, 320, 240); }
    /**
     * Runs the server tick on the caller's thread before the client tick, whereas Minecraft runs
     * its integrated server on a thread of its own.
     */
    public void tick() {
        server.tickServer();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        if (screen != null) screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
    }
    public void run() {
        System.out.println("Items: " + BuiltInRegistries.ITEM.byId.keySet());
        BuiltInRegistries.CREATIVE_MODE_TAB.byId.forEach((id, tab) -> System.out.println("Tab " + id + ": " + tab.getDisplayItems().size() + " stacks"));
        for (int i = 0; i < 20; i++) tick();
        System.out.println("Ran 20 ticks");
    }
}
