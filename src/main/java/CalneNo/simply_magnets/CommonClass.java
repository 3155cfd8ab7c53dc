/*
 * Loader-independent start that loads ModItems first, then ModCreativeTabs, in that order.
 */
package CalneNo.simply_magnets;

import CalneNo.simply_magnets.init.ModCreativeTabs;
import CalneNo.simply_magnets.init.ModItems;

public class CommonClass {
    public static void init() {
        ModItems.load();
        ModCreativeTabs.load();
    }
}
