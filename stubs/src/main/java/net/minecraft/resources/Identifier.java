// Minecraft stand-in.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    /**
     * Accepts any strings, where the game throws on characters outside the allowed set.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
    public static Identifier tryParse(String text) {
        String[] parts = text.contains(":") ? text.split(":", 2) : new String[] {"minecraft", text};
        return parts[0].matches("[a-z0-9_.-]+") && parts[1].matches("[a-z0-9_./-]+") ? new Identifier(parts[0], parts[1]) : null;
    }
    @Override
    public String toString() { return namespace + ":" + path; }
}
