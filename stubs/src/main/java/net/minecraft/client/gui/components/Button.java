// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;
    private Button(Component message, OnPress onPress) { super(0, 0, 150, message); this.onPress = onPress; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public void onPress() { onPress.onPress(this); }
    @Override
    public void onClick() { onPress(); }
    public interface OnPress { void onPress(Button button); }
    /**
     * The builder edits one button in place, unlike Minecraft's, which creates the Button only on
     * build().
     */
    public record Builder(Button button) {
        public Builder pos(int x, int y) { button.x = x; button.y = y; return this; }
        public Builder width(int width) { button.width = width; return this; }
        public Button build() { return button; }
    }
}
