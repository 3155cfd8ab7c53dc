// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, message); }
    public void setHint(Component hint) {}
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value.substring(0, Math.min(value.length(), maxLength)); }
    @Override
    public boolean charTyped(CharacterEvent event) {
        // Appends even when unfocused, whereas Minecraft inserts at the cursor and needs focus.
        setValue(value + Character.toString(event.codepoint()));
        return true;
    }
}
