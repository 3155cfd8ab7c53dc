/*
 * Starts the mod under the NeoForge launcher once for the class, after writing a TOML config
 * first. It then checks registration, tooltips and glint, pulling, filtering, the filter screen
 * and the toggle key. Values from that startup file hold in every test: the iron magnet has range
 * 3 and strength 0.5, and every other value stays at its default.
 */
package CalneNo.simply_magnets;

import static CalneNo.simply_magnets.init.ModItems.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import CalneNo.simply_magnets.client.MagnetFilterScreen;
import CalneNo.simply_magnets.init.ModCreativeTabs;
import CalneNo.simply_magnets.item.*;

import com.mojang.blaze3d.platform.InputConstants;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.NeoForgeLauncher;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;

class NeoForgeTest extends GameTest {
    @BeforeAll
    static void start() throws Exception {
        newGameDir();
        // The iron magnet gets range 3 and strength 0.5; the diamond range is out of bounds.
        Files.writeString(configDir.resolve("simply_magnets-common.toml"), "[basic_magnet]\nrange = 3.0\nstrength = 0.5\n[ultimate_magnet]\nrange = 100.0\n");
        mc = NeoForgeLauncher.start();
    }

    @Test
    void startRegistersItemsTabConfigAndScreen() throws Exception {
        var tab = ModCreativeTabs.MAIN_TAB.get();
        // The tab must list exactly the three magnets in tier order: iron, gold, diamond.
        assertEquals(List.of(IRON_MAGNET.get(), GOLD_MAGNET.get(), DIAMOND_MAGNET.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertEquals(DIAMOND_MAGNET.get(), tab.getIconItem().getItem());
        String toml = Files.readString(configDir.resolve("simply_magnets-common.toml"));
        // After start the file must hold the default 12.5 and keep no trace of the rejected 100.
        assertTrue(toml.contains("range = 12.5") && !toml.contains("100"), toml);
        // Takes the config screen factory attached to the mod's container and checks that it
        // builds NeoForge's ConfigurationScreen with no parent.
        var factory = NeoForgeLauncher.MODS.get(Constants.MOD_ID).getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(mc, null));
    }

    @Test
    void useTogglesEnabledGlintAndTooltip() {
        ItemStack stack = enabled(DIAMOND_MAGNET, MAINHAND);
        List<Component> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, lines::add, TooltipFlag.NORMAL);
        // An enabled magnet with no filter entries must show Enabled and an empty blacklist out of
        // 9 places.
        assertEquals(List.of("Enabled", "Blacklist (0/9)"), lines.stream().map(Component::getString).toList());
        assertTrue(stack.getItem().isFoil(stack));
        // A second use turns the magnet off and removes its glint.
        stack.use(mc.level, player, InteractionHand.MAIN_HAND);
        assertFalse(stack.getItem().isFoil(stack));
    }

    @Test
    void magnetPullsItemsInItsConfiguredRangeAtItsStrength() {
        ItemStack magnet = enabled(IRON_MAGNET, MAINHAND);
        ItemEntity near = drop(DIRT, 2.5);
        ItemEntity far = drop(DIRT, 3.5);
        ItemEntity delayed = drop(DIRT, 1);
        // A pickup delay must stop even an item one block away from being pulled.
        delayed.setPickUpDelay(10);
        mc.tick();
        // -1.25 is the 2.5-block distance times the configured strength 0.5, pointing back toward
        // x 0. The drop at 3.5 lies beyond range 3 and must stay still.
        assertEquals(new Vec3(-1.25, 0.25, 0), near.getDeltaMovement());
        assertEquals(Vec3.ZERO, far.getDeltaMovement());
        assertEquals(Vec3.ZERO, delayed.getDeltaMovement());
        magnet.use(mc.level, player, InteractionHand.MAIN_HAND);
        mc.tick();
        // With the magnet now turned off, the next tick must leave the velocity exactly as it was.
        assertEquals(new Vec3(-1.25, 0.25, 0), near.getDeltaMovement());
    }

    @Test
    void diamondFilterTakesAllowedItemsAndLeavesTheRest() {
        ItemStack magnet = enabled(DIAMOND_MAGNET, MAINHAND);
        // Mode false with only dirt listed lets dirt through and nothing else.
        MagnetFilter.setFilterMode(magnet, false);
        MagnetFilter.setFilterItems(magnet, List.of(Identifier.withDefaultNamespace("dirt")));
        ItemEntity dirt = drop(DIRT, 2);
        ItemEntity stone = drop(STONE, 2);
        mc.tick();
        assertFalse(dirt.isAlive());
        // All 3 dirt items must land in inventory slot 1 with exactly one pickup sound, while the
        // stone at the same spot is not even pulled.
        assertEquals(3, player.getInventory().getItem(1).getCount());
        assertEquals(List.of(SoundEvents.ITEM_PICKUP), mc.level.playedSounds);
        assertEquals(Vec3.ZERO, stone.getDeltaMovement());
        MagnetFilter.setFilterMode(magnet, true);
        // Mode true turns the same list into a blacklist, so stone is allowed and dirt is refused.
        assertTrue(MagnetFilter.allows(magnet, stone.getItem()) && !MagnetFilter.allows(magnet, dirt.getItem()));
    }

    @Test
    void offHandMagnetRunsEachPlayerTick() {
        enabled(GOLD_MAGNET, OFFHAND);
        ItemEntity item = drop(DIRT, 8);
        mc.tick();
        // -2 is the 8-block distance times gold's default strength 0.25, and the magnet pulls from
        // the off hand.
        assertEquals(new Vec3(-2, 0.125, 0), item.getDeltaMovement());
    }

    @Test
    void shiftUseOpensScreenAndDoneStoresTheFilter() {
        shiftUseEditAndDone();
    }

    @Test
    void screenIgnoresBadInputAndEditsTheFilter() {
        ItemStack magnet = new ItemStack(DIAMOND_MAGNET.get());
        // The screen is opened directly for the off hand, without a use or a packet.
        player.setItemSlot(OFFHAND, magnet);
        MagnetFilterScreen.open(InteractionHand.OFF_HAND, player);
        // Blank, unparsable, unknown and duplicate ids are ignored, and so is a tenth item.
        for (String id : " ,Bad Id,nope,dirt,minecraft:dirt,stone,sand,gravel,oak_log,coal,diamond,simply_magnets:iron_magnet,"
                .concat("simply_magnets:gold_magnet,simply_magnets:diamond_magnet").split(",")) {
            ((EditBox) mc.screen.children().get(0)).setValue(id);
            // Each id is set in the first child and added with +. Of the 14 tries, only 9 land:
            // dirt, stone through diamond, and the iron and gold magnets.
            click("+");
        }
        // This click must remove dirt, the first entry, since the asserted final list of eight
        // lacks it.
        mc.screen.mouseClicked(new MouseButtonEvent(135, 61, 0), false);
        // The mode button starts on Blacklist, and clicking it switches to the mode that
        // isBlacklist reports as false below.
        click("Mode: Blacklist");
        click("gui.done");
        assertFalse(MagnetFilter.isBlacklist(magnet));
        assertEquals(List.of("stone", "sand", "gravel", "oak_log", "coal", "diamond", "iron_magnet", "gold_magnet"),
                MagnetFilter.getFilterItems(magnet).stream().map(Identifier::path).toList());
    }

    @Test
    void toggleKeyFlipsEveryMagnetAndShowsTheActionBar() {
        ItemStack diamond = enabled(DIAMOND_MAGNET, HEAD);
        ItemStack gold = enabled(GOLD_MAGNET, MAINHAND);
        // A fresh iron magnet that was never turned on goes into inventory slot 5, next to the
        // enabled diamond and gold magnets.
        ItemStack iron = new ItemStack(IRON_MAGNET.get());
        player.getInventory().setItem(5, iron);
        for (boolean state : new boolean[] {false, true}) {
            // Counts one click on each mapping in ALL bound to V, and mc.tick then posts the
            // client tick event where the click can be read.
            KeyMapping.click(InputConstants.KEY_V);
            mc.tick();
            // The first press must leave all three off, the never-enabled iron one included, so
            // every magnet ends in one shared state instead of each one flipping. The second press
            // turns all three on.
            assertEquals(List.of(state, state, state), List.of(MagnetItem.isEnabled(gold), MagnetItem.isEnabled(iron), MagnetItem.isEnabled(diamond)));
            assertEquals(state ? "Magnets: Enabled" : "Magnets: Disabled", mc.gui.overlayMessageString.getString());
        }
    }
}
