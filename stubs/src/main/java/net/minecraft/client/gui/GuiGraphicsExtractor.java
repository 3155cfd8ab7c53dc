// Minecraft stand-in.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    public void fill(int minX, int minY, int maxX, int maxY, int color) {}
    public void item(ItemStack stack, int x, int y) {}
    public void centeredText(Font font, Component text, int x, int y, int color) {}
}
