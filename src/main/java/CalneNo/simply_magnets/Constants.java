/*
 * Holds the mod id, display name and shared logger. id() builds identifiers in the mod's
 * namespace, so id("x") gives simply_magnets:x.
 */
package CalneNo.simply_magnets;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "simply_magnets";
    public static final String MOD_NAME = "Simply Magnets";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

    public static Identifier id(String name) {
        return Identifier.fromNamespaceAndPath(MOD_ID, name);
    }
}
