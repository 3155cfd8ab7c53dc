// Minecraft stand-in.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public Component overlayMessageString;
    /**
     * Only stores the message, ignores animateColor and displays nothing.
     */
    public void setOverlayMessage(Component message, boolean animateColor) { overlayMessageString = message; }
}
