package CalneNo.simply_magnets.services;

import CalneNo.simply_magnets.platform.services.IPlatformHelper;
import CalneNo.simply_magnets.platform.services.IRegistryHelper;

/**
 * The loader's own helpers, handed in by each loader's start before {@code CommonClass.init()}.
 */
public final class Services {
    public static IRegistryHelper REGISTRY;
    public static IPlatformHelper PLATFORM;
}
