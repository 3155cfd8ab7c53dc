// Minecraft stand-in.
package com.mojang.blaze3d.platform;

/**
 * No comment needed.
 */
public class InputConstants { public static final int KEY_V = 86, KEY_RETURN = 257, KEY_NUMPADENTER = 335; }
