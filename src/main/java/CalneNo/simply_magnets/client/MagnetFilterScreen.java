/*
 * A client screen that edits a magnet's item filter, which is a 3x3 grid of ghost slots plus a
 * whitelist or blacklist mode. The constructor copies the mode and up to nine item ids from the
 * stack in the chosen hand. The player adds an item by typing its id and pressing + or Enter, and
 * removes one by clicking its slot. Done sends the filled slots and the mode as an
 * UpdateFilterPacket for that hand; the screen itself never writes to the stack. init,
 * extractRenderState and mouseClicked each recompute the same slot geometry, so they must stay in
 * step.
 */
package CalneNo.simply_magnets.client;

import CalneNo.simply_magnets.item.MagnetFilter;
import CalneNo.simply_magnets.network.UpdateFilterPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MagnetFilterScreen extends Screen {
    private static final int COLS = 3;
    private static final int ROWS = 3;
    private static final int SLOTS = COLS * ROWS;
    private static final int SLOT_SIZE = 18;
    private static final int GUI_WIDTH = 160;
    private static final int GUI_HEIGHT = 180;

    private final InteractionHand hand;
    private final ItemStack magnetStack;
    /**
     * Always holds exactly SLOTS entries, where an empty stack marks a free slot; the order of the
     * filled slots is the order sent on Done.
     */
    private final List<ItemStack> ghostSlots = new ArrayList<>(SLOTS);
    /**
     * A local copy that the mode button flips; the server sees it only when Done is pressed.
     */
    private boolean blacklist;

    /**
     * Set in init, which runs again when the window is resized, so the render and click code
     * always use the current centre.
     */
    private int guiLeft;
    private int guiTop;

    private EditBox inputBox;
    private Button modeButton;

    public MagnetFilterScreen(InteractionHand hand, ItemStack magnetStack) {
        super(Component.translatable("screen.simply_magnets.filter"));
        this.hand = hand;
        this.magnetStack = magnetStack;

        // Pre-fills the list so that set(index) in the loops is valid; a list given only a
        // capacity still has size zero.
        for (int i = 0; i < SLOTS; i++) {
            ghostSlots.add(ItemStack.EMPTY);
        }

        this.blacklist = MagnetFilter.isBlacklist(magnetStack);
        List<Identifier> existing = MagnetFilter.getFilterItems(magnetStack);
        // Ids past the ninth are ignored. An id the item registry does not know leaves its slot
        // empty instead of failing.
        for (int i = 0; i < Math.min(existing.size(), SLOTS); i++) {
            int index = i;
            BuiltInRegistries.ITEM.getOptional(existing.get(i))
                    .ifPresent(item -> ghostSlots.set(index, new ItemStack(item)));
        }
    }

    /**
     * The client's handler of OpenFilterGuiPacket: shows the filter of the magnet in that hand.
     */
    public static void open(InteractionHand hand, Player player) {
        Minecraft.getInstance().setScreen(new MagnetFilterScreen(hand, player.getItemInHand(hand)));
    }

    @Override
    protected void init() {
        // Centres the panel; for a 480-wide screen, (480 - 160) / 2 = 160.
        guiLeft = (width - GUI_WIDTH) / 2;
        guiTop = (height - GUI_HEIGHT) / 2;

        // The grid is 54 wide, so it starts at (160 - 54) / 2 + 1 = 54 right of guiLeft.
        // afterSlots works out to guiTop + 92, which is 8 below the last row.
        int slotsStartX = guiLeft + (GUI_WIDTH - COLS * SLOT_SIZE) / 2 + 1;
        int slotsStartY = guiTop + 30;
        int afterSlots = slotsStartY + ROWS * SLOT_SIZE + 8;

        // 126 wide, ending at guiLeft + 134, which leaves room for the 20-wide + button placed
        // there.
        inputBox = new EditBox(font, guiLeft + 8, afterSlots, GUI_WIDTH - 34, 18, Component.literal(""));
        inputBox.setHint(Component.literal("minecraft:dirt"));
        inputBox.setMaxLength(100);
        addRenderableWidget(inputBox);

        addRenderableWidget(Button.builder(Component.literal("+"), btn -> tryAddItem())
                .pos(guiLeft + GUI_WIDTH - 26, afterSlots - 1)
                .width(20)
                .build());

        int btnY = afterSlots + 24;
        modeButton = addRenderableWidget(Button.builder(getModeLabel(), btn -> {
            blacklist = !blacklist;
            btn.setMessage(getModeLabel());
        }).pos(guiLeft + 7, btnY).width(92).build());

        // Clearing empties only the local slots; the magnet changes only when Done is pressed.
        addRenderableWidget(Button.builder(Component.translatable("screen.simply_magnets.clear"), btn -> {
            for (int i = 0; i < SLOTS; i++) {
                ghostSlots.set(i, ItemStack.EMPTY);
            }
        }).pos(guiLeft + GUI_WIDTH - 58, btnY).width(52).build());

        addRenderableWidget(Button.builder(Component.translatable("gui.done"), btn -> onDone())
                .pos(guiLeft + 40, btnY + 24)
                .width(80)
                .build());
    }

    /**
     * Returns silently on blank text, an id that won't parse, an unknown item, a duplicate or a
     * full grid, and keeps the typed text in each of those cases. On success it fills the first
     * empty slot, so slots freed by clicks are reused first, and clears the box.
     */
    private void tryAddItem() {
        String text = inputBox.getValue().trim();
        if (text.isEmpty()) return;

        Identifier id = Identifier.tryParse(text);
        if (id == null) return;

        Optional<Item> found = BuiltInRegistries.ITEM.getOptional(id);
        if (found.isEmpty()) return;

        ItemStack toAdd = new ItemStack(found.get());
        // Duplicates are found by registry key rather than stack identity, because every ghost
        // stack is a fresh ItemStack.
        Identifier toAddId = getItemId(toAdd);

        boolean alreadyPresent = ghostSlots.stream()
                .filter(s -> !s.isEmpty())
                .anyMatch(s -> getItemId(s).equals(toAddId));
        if (alreadyPresent) return;

        for (int i = 0; i < SLOTS; i++) {
            if (ghostSlots.get(i).isEmpty()) {
                ghostSlots.set(i, toAdd);
                inputBox.setValue("");
                return;
            }
        }
    }

    private Component getModeLabel() {
        return blacklist
                ? Component.translatable("screen.simply_magnets.blacklist")
                : Component.translatable("screen.simply_magnets.whitelist");
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // The half-alpha black fill dims the whole screen; the panel behind the widgets is drawn
        // at about 60% black.
        graphics.fill(0, 0, width, height, 0x80000000);

        graphics.fill(guiLeft, guiTop, guiLeft + GUI_WIDTH, guiTop + GUI_HEIGHT, 0x99000000);

        int borderColor = 0xFFAAAAAA;
        // Four one-pixel strips form the panel's top, bottom, left and right border.
        graphics.fill(guiLeft, guiTop, guiLeft + GUI_WIDTH, guiTop + 1, borderColor);
        graphics.fill(guiLeft, guiTop + GUI_HEIGHT - 1, guiLeft + GUI_WIDTH, guiTop + GUI_HEIGHT, borderColor);
        graphics.fill(guiLeft, guiTop, guiLeft + 1, guiTop + GUI_HEIGHT, borderColor);
        graphics.fill(guiLeft + GUI_WIDTH - 1, guiTop, guiLeft + GUI_WIDTH, guiTop + GUI_HEIGHT, borderColor);

        int slotsStartX = guiLeft + (GUI_WIDTH - COLS * SLOT_SIZE) / 2 + 1;
        int slotsStartY = guiTop + 30;

        // Slot i sits at column i % 3 and row i / 3; for i = 5 that is column 2, row 1, so x =
        // start + 36 and y = start + 18.
        for (int i = 0; i < SLOTS; i++) {
            int col = i % COLS;
            int row = i / COLS;
            int x = slotsStartX + col * SLOT_SIZE;
            int y = slotsStartY + row * SLOT_SIZE;

            // A 16x16 well with a one-pixel frame drawn just outside it, so slots 18 apart leave
            // no gap between frames.
            graphics.fill(x, y, x + 16, y + 16, 0xFF373737);
            graphics.fill(x - 1, y - 1, x + 17, y, 0xFF888888);
            graphics.fill(x - 1, y + 16, x + 17, y + 17, 0xFF888888);
            graphics.fill(x - 1, y - 1, x, y + 17, 0xFF888888);
            graphics.fill(x + 16, y - 1, x + 17, y + 17, 0xFF888888);

            if (!ghostSlots.get(i).isEmpty()) {
                graphics.item(ghostSlots.get(i), x, y);
            }

            // Hover uses the same 16-pixel bounds as mouseClicked, so the highlighted slot is the
            // one a click would clear.
            if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                graphics.fill(x, y, x + 16, y + 16, 0x80FFFFFF);
            }
        }

        graphics.centeredText(font, Component.translatable("screen.simply_magnets.filter"),
                guiLeft + GUI_WIDTH / 2,
                guiTop + 10, 0xFFFFFFFF);

        // Called last so the buttons and edit box draw over the panel.
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        double mouseX = event.x();
        double mouseY = event.y();

        int slotsStartX = guiLeft + (GUI_WIDTH - COLS * SLOT_SIZE) / 2 + 1;
        int slotsStartY = guiTop + 30;

        for (int i = 0; i < SLOTS; i++) {
            int col = i % COLS;
            int row = i / COLS;
            int x = slotsStartX + col * SLOT_SIZE;
            int y = slotsStartY + row * SLOT_SIZE;
            // A click inside any slot is consumed, even on an empty one, so it never reaches the
            // widgets beneath. Clicks elsewhere fall through to the default handling.
            if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                if (!ghostSlots.get(i).isEmpty()) {
                    ghostSlots.set(i, ItemStack.EMPTY);
                }
                return true;
            }
        }

        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Enter or keypad Enter adds the typed item only while the box has focus; every other key
        // goes to the default handling.
        if (inputBox.isFocused() && (event.key() == InputConstants.KEY_RETURN || event.key() == InputConstants.KEY_NUMPADENTER)) {
            tryAddItem();
            return true;
        }
        return super.keyPressed(event);
    }

    private void onDone() {
        // Empty slots are skipped, so the list holds only the chosen ids in slot order.
        List<Identifier> items = ghostSlots.stream()
                .filter(s -> !s.isEmpty())
                .map(this::getItemId)
                .toList();

        sendUpdatePacket(new UpdateFilterPacket(hand, blacklist, items));
        onClose();
    }

    /**
     * Wraps the payload for the vanilla custom-payload channel. With no connection the update is
     * silently dropped, but the screen still closes.
     */
    protected void sendUpdatePacket(UpdateFilterPacket packet) {
        assert minecraft != null;
        if (minecraft.getConnection() != null) {
            minecraft.getConnection().send(new ServerboundCustomPayloadPacket(packet));
        }
    }

    private Identifier getItemId(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem());
    }

    /**
     * The game keeps running while the filter is edited.
     */
    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
