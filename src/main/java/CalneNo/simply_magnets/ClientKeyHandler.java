/*
 * Turns presses of a client key binding into toggle requests for the server. The binding defaults
 * to V, sits in its own category, and is handed to the game by onRegisterKeyMappings during key
 * registration. onClientTick then checks it at the end of each client tick and sends a
 * ToggleMagnetPacket for each press it reads.
 */
package CalneNo.simply_magnets;

import CalneNo.simply_magnets.network.ToggleMagnetPacket;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public class ClientKeyHandler {

    public static final KeyMapping.Category MAGNET_CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath(Constants.MOD_ID, "magnet_category")
    );

    public static final KeyMapping TOGGLE_MAGNET_KEY = new KeyMapping(
            "key.simply_magnets.toggle",
            InputConstants.KEY_V,
            MAGNET_CATEGORY
    );

    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_MAGNET_KEY);
    }

    public static void onClientTick(ClientTickEvent.Post event) {
        // With no world loaded there is nothing to toggle, so the key is not read at all.
        if (Minecraft.getInstance().level == null) return;

        // consumeClick yields one queued press per call, so several quick presses are sent over
        // several ticks.
        if (TOGGLE_MAGNET_KEY.consumeClick()) {
            ClientPacketListener connection = Minecraft.getInstance().getConnection();
            // A null connection means no server to talk to, and the press is dropped.
            if (connection != null) {
                connection.send(new ToggleMagnetPacket());
            }
        }
    }
}
