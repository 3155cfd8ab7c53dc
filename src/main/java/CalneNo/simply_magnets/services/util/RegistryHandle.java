/*
 * Loader-neutral reference to a registered entry, giving its id and, through get(), the object.
 */
package CalneNo.simply_magnets.services.util;

import net.minecraft.resources.Identifier;

public interface RegistryHandle<T> {
    Identifier id();

    T get();
}
