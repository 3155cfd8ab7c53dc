// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.CharacterEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    int x;
    int y;
    int width;
    private Component message;
    private boolean focused;
    protected AbstractWidget(int x, int y, int width, Component message) { this.x = x; this.y = y; this.width = width; this.message = message; }
    public int getX() { return x; }
    public int getY() { return y; }
    /**
     * Assumes every widget is 18 pixels tall and skips Minecraft's active and visible checks.
     */
    public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + 18; }
    public void onClick() {}
    public boolean charTyped(CharacterEvent event) { return false; }
    public boolean isFocused() { return focused; }
    public void setFocused(boolean focused) { this.focused = focused; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
}
