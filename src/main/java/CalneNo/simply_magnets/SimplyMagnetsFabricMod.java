package CalneNo.simply_magnets;

import CalneNo.simply_magnets.item.MagnetItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

public class SimplyMagnetsFabricMod implements ModInitializer {

    @Override
    public void onInitialize() {
        // Parse config/simply_magnets.json before common initialization
        FabricConfig.load();
        CommonClass.init();

        // Runs at the end of every server tick and calls tickAccessories once for each entry of
        // server.method_3760().method_14571().
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                MagnetItem.tickAccessories(player);
            }
        });
    }
}
