/*
 * Stores a magnet's item filter in the stack's custom data component as a mode string and a list
 * of item id strings, and decides whether a dropped stack passes it. Each setter copies the
 * current tag, changes one key and stores a new CustomData, so mode and list are written
 * separately and other keys on the stack, such as the enabled flag, stay as they were. allows
 * reads both back through the getters on each call.
 */
package CalneNo.simply_magnets.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class MagnetFilter {

    public static final String KEY_FILTER_MODE = "FilterMode";
    public static final String KEY_FILTER_ITEMS = "FilterItems";
    public static final String MODE_BLACKLIST = "BLACKLIST";
    public static final String MODE_WHITELIST = "WHITELIST";

    public static boolean isBlacklist(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // With no custom data the mode reads as blacklist.
        if (data == null) return true;
        String mode = data.copyTag().getString(KEY_FILTER_MODE).orElse(MODE_BLACKLIST);
        // Any stored value other than WHITELIST, including an unknown string, counts as blacklist.
        return !mode.equals(MODE_WHITELIST);
    }

    public static List<Identifier> getFilterItems(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (data == null) return List.of();

        CompoundTag tag = data.copyTag();
        ListTag list = tag.getListOrEmpty(KEY_FILTER_ITEMS);
        if (list.isEmpty()) return List.of();
        List<Identifier> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Entries that are not strings are skipped and strings that fail to parse are dropped,
            // so the result can be shorter than the stored list.
            list.getString(i).ifPresent(s -> {
                Identifier id = Identifier.tryParse(s);
                if (id != null) out.add(id);
            });
        }
        return out;
    }

    public static void setFilterMode(ItemStack stack, boolean blacklist) {
        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, data -> {
            CompoundTag tag = data.copyTag();
            tag.putString(KEY_FILTER_MODE, blacklist ? MODE_BLACKLIST : MODE_WHITELIST);
            return CustomData.of(tag);
        });
    }

    public static void setFilterItems(ItemStack stack, List<Identifier> items) {
        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, data -> {
            CompoundTag tag = data.copyTag();
            ListTag list = new ListTag();
            // Replaces the whole stored list in the order given, duplicates included.
            items.forEach(id -> list.add(StringTag.valueOf(id.toString())));
            tag.put(KEY_FILTER_ITEMS, list);
            return CustomData.of(tag);
        });
    }

    public static boolean allows(ItemStack magnetStack, ItemStack candidateStack) {

        List<Identifier> filter = getFilterItems(magnetStack);
        // An empty filter passes everything, even in whitelist mode.
        if (filter.isEmpty()) return true;

        Identifier candidateId = BuiltInRegistries.ITEM.getKey(candidateStack.getItem());
        // An item with no registry key is passed, not filtered.
        if (candidateId == null) return true;

        boolean inList = filter.contains(candidateId);
        // Example: blacklist mode with a listed id gives true != true, false, so the item is
        // rejected; whitelist mode with the same id gives false != true, true.
        boolean blacklist = isBlacklist(magnetStack);

        // Blacklist passes unlisted items, whitelist passes only listed ones
        return blacklist != inList;
    }
}
