/*
 * Starts the mod under the Fabric launcher once for the class, in a fresh game directory, and
 * checks registration, the JSON config and the filter screen. All tests share one game and one
 * config file, and GameTest.clear resets the player and dropped items between tests.
 */
package CalneNo.simply_magnets;

import static CalneNo.simply_magnets.init.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import CalneNo.simply_magnets.init.ModCreativeTabs;

import java.nio.file.*;

import net.fabricmc.loader.FabricLauncher;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class FabricTest extends GameTest {
    static Path json;

    @BeforeAll
    static void start() throws Exception {
        newGameDir();
        json = configDir.resolve("simply_magnets.json");
        mc = FabricLauncher.start();
    }

    @Test
    void startRegistersItemsAndTabAndWritesDefaultConfig() throws Exception {
        // The tab must hold exactly 3 stacks with the diamond magnet as icon, and start must
        // already have written a config containing the diamond range 12.5.
        assertEquals(3, ModCreativeTabs.MAIN_TAB.get().getDisplayItems().size());
        assertEquals(DIAMOND_MAGNET.get(), ModCreativeTabs.MAIN_TAB.get().getIconItem().getItem());
        assertTrue(Files.readString(json).contains("12.5"));
    }

    @Test
    void jsonConfigFallsBackAndReloadsAndAWornMagnetPullsAtTheEndOfEachServerTick() throws Exception {
        // The iron (basic) range becomes 3 and the gold (medium) strength becomes 0.5, while every
        // key left out keeps its ModConfig default.
        Files.writeString(json, "{\"basic_magnet\":{\"range\":3.0},\"medium_magnet\":{\"strength\":0.5}}");
        // The file is picked up asynchronously, so this polls for up to about ten seconds.
        await(() -> ModConfig.IRON_RANGE.get() == 3.0);
        assertEquals(0.15, ModConfig.IRON_STRENGTH.get());
        assertEquals(12.5, ModConfig.DIAMOND_RANGE.get());
        enabled(GOLD_MAGNET, EquipmentSlot.HEAD);
        ItemEntity item = drop(Items.DIRT, 8);
        mc.tick();
        // -4 is the 8-block distance times the medium strength 0.5 read from the file, not gold's
        // default 0.25.
        assertEquals(new Vec3(-4, 0.25, 0), item.getDeltaMovement());
        // A truncated file must be ignored, so after 2.5 s the last good range of 3 still holds.
        Files.writeString(json, "{\"basic_magnet\":[");
        Thread.sleep(2500);
        assertEquals(3.0, ModConfig.IRON_RANGE.get());
        // An empty file brings back the defaults, and the file is written out again with its keys.
        Files.writeString(json, "");
        await(() -> ModConfig.IRON_RANGE.get() == 5.5);
        assertTrue(Files.readString(json).contains("basic_magnet"));
    }

    @Test
    void shiftUseOpensScreenAndDoneStoresTheFilter() {
        shiftUseEditAndDone();
    }
}
