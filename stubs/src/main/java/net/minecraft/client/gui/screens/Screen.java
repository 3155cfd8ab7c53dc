// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;
    private final List<AbstractWidget> children = new ArrayList<>();
    private AbstractWidget focused;
    /**
     * The title is dropped, unlike Minecraft's Screen, which stores it.
     */
    protected Screen(Component title) {}
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        font = minecraft.font;
        children.clear();
        init();
    }
    protected void init() {}
    public List<AbstractWidget> children() { return children; }
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { children.add(widget); return widget; }
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {}
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        for (AbstractWidget widget : children) {
            if (widget.isMouseOver(event.x(), event.y())) {
                if (focused != null) focused.setFocused(false);
                focused = widget;
                widget.setFocused(true);
                widget.onClick();
                return true;
            }
        }
        return false;
    }
    /**
     * Always false here, whereas Minecraft's closes on Escape and moves focus on Tab.
     */
    public boolean keyPressed(KeyEvent event) { return false; }
    public boolean charTyped(CharacterEvent event) { return focused != null && focused.charTyped(event); }
    public void onClose() { minecraft.setScreen(null); }
    public boolean isPauseScreen() { return true; }
}
