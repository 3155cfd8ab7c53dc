/*
 * Shared setup and player actions for both loader test classes. newGameDir must run before a
 * launcher starts, so that config files land in a new temp folder. Each test then begins with an
 * empty inventory, no equipment and no item entities. The helpers act directly on the static mc
 * and player, and they drive ticks, item use and screen input by hand.
 */
package CalneNo.simply_magnets;

import static org.junit.jupiter.api.Assertions.*;

import CalneNo.simply_magnets.client.MagnetFilterScreen;
import CalneNo.simply_magnets.init.ModItems;
import CalneNo.simply_magnets.item.MagnetFilter;
import CalneNo.simply_magnets.services.util.RegistryHandle;

import java.nio.file.*;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeEach;

/** The game that a loader's launcher starts, once per test class, and what a player does in it. */
abstract class GameTest {
    static Path configDir;
    static Minecraft mc;
    static Player player;

    static void newGameDir() throws Exception {
        Path gameDir = Files.createTempDirectory("game");
        // FabricLoader.getConfigDir reads game.dir, so this property must be set before the
        // launcher runs.
        System.setProperty("game.dir", gameDir.toString());
        configDir = Files.createDirectories(gameDir.resolve("config"));
    }

    @BeforeEach
    void clear() {
        player = mc.player;
        // Clears the 36 inventory indices, then every equipment slot, which also covers armour and
        // the off hand.
        for (int i = 0; i < 36; i++) player.getInventory().setItem(i, ItemStack.EMPTY);
        for (EquipmentSlot slot : EquipmentSlot.values()) player.setItemSlot(slot, ItemStack.EMPTY);
        // The box reaches 99 blocks from the origin, which covers every drop the tests make, all
        // at x of 8 or less.
        mc.level.getEntitiesOfClass(ItemEntity.class, new AABB(-99, -99, -99, 99, 99, 99), e -> true).forEach(ItemEntity::discard);
    }

    /** Puts the magnet in that slot, turned on by using it. */
    static ItemStack enabled(RegistryHandle<Item> magnet, EquipmentSlot slot) {
        // The magnet is used from the main hand, and then this same stack object moves to the
        // target slot, so its enabled state goes with it and the returned stack stays live. For
        // MAINHAND the slot is emptied and then refilled with the same stack.
        ItemStack stack = new ItemStack(magnet.get());
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        stack.use(mc.level, player, InteractionHand.MAIN_HAND);
        player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        player.setItemSlot(slot, stack);
        return stack;
    }

    static ItemEntity drop(Item item, double x) {
        // Every drop is a stack of 3 at y 0 on the x axis, and the pickup test checks that count.
        ItemEntity entity = new ItemEntity(mc.level, x, 0, 0, new ItemStack(item, 3));
        mc.level.addFreshEntity(entity);
        return entity;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 100 ms at most 100 times, about 10 s, then fails the test if the condition
        // is still false.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    static void click(String label) {
        var widget = mc.screen.children().stream().filter(w -> w.getMessage().getString().equals(label)).findFirst().orElseThrow();
        // Clicks the widget's top-left corner, which isMouseOver counts as inside. A label that
        // matches no widget throws.
        mc.screen.mouseClicked(new MouseButtonEvent(widget.getX(), widget.getY(), 0), false);
    }

    /** Shift-uses the diamond magnet, types dirt with Enter in the screen that opens, and presses Done. */
    static void shiftUseEditAndDone() {
        ItemStack magnet = new ItemStack(ModItems.DIAMOND_MAGNET.get());
        player.setItemSlot(EquipmentSlot.MAINHAND, magnet);
        // Shift is held only for the use call, and the filter screen must already be open when use
        // returns.
        player.setShiftKeyDown(true);
        magnet.use(mc.level, player, InteractionHand.MAIN_HAND);
        player.setShiftKeyDown(false);
        assertInstanceOf(MagnetFilterScreen.class, mc.screen);
        // The widget with the empty label is clicked to focus it, because Screen sends typed
        // characters only to the focused widget.
        click("");
        "minecraft:dirt".chars().forEach(c -> mc.screen.charTyped(new CharacterEvent(c, 0)));
        // 257 is Enter (InputConstants.KEY_RETURN), and the final assertion shows that it added
        // the typed id before Done saved the filter.
        mc.screen.keyPressed(new KeyEvent(257, 0, 0));
        click("gui.done");
        assertNull(mc.screen);
        assertEquals(List.of(Identifier.withDefaultNamespace("dirt")), MagnetFilter.getFilterItems(magnet));
    }
}
