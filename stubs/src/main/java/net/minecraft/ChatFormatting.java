// Minecraft stand-in.
package net.minecraft;

/**
 * Only four of Minecraft's formatting values exist here.
 */
public enum ChatFormatting { GRAY, DARK_GRAY, DARK_GREEN, DARK_RED }
