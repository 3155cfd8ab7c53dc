// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final Player player;
    private final ItemStack[] items = new ItemStack[36];
    public int selected;
    Inventory(Player player) { this.player = player; Arrays.fill(items, ItemStack.EMPTY); }
    /**
     * Gives 36 here, while Minecraft's Inventory also counts armor and offhand, giving 41.
     */
    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    public ItemStack getSelectedItem() { return items[selected]; }
    /** Fills matching stacks, then free slots; true when it took some. */
    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        // Tops up stacks in slot order only, whereas Minecraft's Inventory tries the selected slot
        // and offhand first.
        for (ItemStack slot : items) {
            if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
            if (items[i].isEmpty()) {
                items[i] = stack.copyWithCount(Math.min(stack.getCount(), stack.getMaxStackSize()));
                stack.shrink(items[i].getCount());
            }
        }
        return stack.getCount() < before;
    }
    public void tick() {
        for (int i = 0; i < items.length; i++) {
            if (!items[i].isEmpty()) items[i].inventoryTick(player.level(), player, i == selected ? EquipmentSlot.MAINHAND : null);
        }
    }
}
