// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
    public Optional<String> getString(int index) {
        // An out-of-range index throws here, unlike Minecraft's ListTag, which gives empty.
        return get(index) instanceof StringTag tag ? Optional.of(tag.value()) : Optional.empty();
    }
    @Override
    public ListTag copy() { ListTag copy = new ListTag(); forEach(tag -> copy.add(tag.copy())); return copy; }
}
