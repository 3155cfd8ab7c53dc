// Minecraft stand-in.
package net.minecraft.client.input;

public record CharacterEvent(int codepoint, int modifiers) {
}
