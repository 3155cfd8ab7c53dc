// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

/**
 * Unlike the game's tag, it is a HashMap, so every map method is open.
 */
public class CompoundTag extends HashMap<String, Tag> implements Tag {
    private record ByteTag(byte value) implements Tag {
        @Override
        public ByteTag copy() { return this; }
    }
    public void putString(String key, String value) { put(key, StringTag.valueOf(value)); }
    public void putBoolean(String key, boolean value) { put(key, new ByteTag((byte) (value ? 1 : 0))); }
    public Optional<String> getString(String key) {
        return get(key) instanceof StringTag tag ? Optional.of(tag.value()) : Optional.empty();
    }
    public Optional<Boolean> getBoolean(String key) {
        return get(key) instanceof ByteTag tag ? Optional.of(tag.value() != 0) : Optional.empty();
    }
    public ListTag getListOrEmpty(String key) { return get(key) instanceof ListTag list ? list : new ListTag(); }
    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        forEach((key, tag) -> copy.put(key, tag.copy()));
        return copy;
    }
}
