// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int key;
    private int clickCount;
    /**
     * Unlike Minecraft's, this constructor neither keeps the name nor registers the mapping.
     */
    public KeyMapping(String name, int key, Category category) { this.key = key; }
    public static void click(int key) {
        ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clickCount++);
    }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
