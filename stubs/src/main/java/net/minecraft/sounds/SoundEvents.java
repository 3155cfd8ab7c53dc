// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents { public static final SoundEvent ITEM_PICKUP = new SoundEvent("entity.item.pickup"); }
