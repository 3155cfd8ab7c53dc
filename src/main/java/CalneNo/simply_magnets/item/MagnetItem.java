/*
 * A magnet item whose stack pulls nearby dropped items toward the player while an "Enabled"
 * boolean in its custom data is true. Pulling runs from inventoryTick for inventory stacks and
 * from tickAccessories for stacks the platform service reports as equipped; both end in
 * activateMagnet. Using the item flips the flag, and toggleEquippedMagnet sets every magnet the
 * player carries to one shared state. The diamond magnet also opens a filter screen through a
 * packet on sneak-use, consults MagnetFilter, inserts allowed items straight into the inventory
 * and lists its filter mode in the tooltip.
 */
package CalneNo.simply_magnets.item;

import CalneNo.simply_magnets.init.ModItems;
import CalneNo.simply_magnets.network.OpenFilterGuiPacket;
import CalneNo.simply_magnets.services.Services;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class MagnetItem extends Item {

    /**
     * Both are read on every activation, not fixed at construction; range grows the search box on
     * each side and strength scales the pull vector.
     */
    private final Supplier<Double> range;
    private final Supplier<Double> strength;

    public MagnetItem(Properties properties, Supplier<Double> range, Supplier<Double> strength) {
        super(properties);
        this.range = range;
        this.strength = strength;
    }

    @Override
    public InteractionResult use(Level level, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);

        // Only the diamond magnet handles sneak-use, and it does so without toggling; the hand
        // goes in the packet so the filter update can later find the same stack.
        if (user.isShiftKeyDown() && this == ModItems.DIAMOND_MAGNET.get()) {
            if (!level.isClientSide() && user instanceof ServerPlayer serverPlayer) {
                Services.PLATFORM.sendToClient(serverPlayer, new OpenFilterGuiPacket(hand));
            }
            return InteractionResult.SUCCESS;
        }

        // The flag is flipped only on the server, so the client's copy is not flipped a second
        // time.
        if (!level.isClientSide()) {
            // Read before the update; the lambda writes the negation while keeping every other
            // custom data key.
            boolean currentlyEnabled = isEnabled(stack);
            stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, data -> {
                CompoundTag nbt = data.copyTag();
                nbt.putBoolean("Enabled", !currentlyEnabled);
                return CustomData.of(nbt);
            });
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
        // Only players make the magnet pull; any other entity holding the stack does nothing.
        if (!level.isClientSide() && entity instanceof Player player) {
            activateMagnet(stack, level, player);
        }
    }

    /**
     * Runs the same pull for each magnet the platform service reports as equipped, and returns at
     * once on the client.
     */
    public static void tickAccessories(Player player) {
        if (player.level().isClientSide()) return;

        for (ItemStack stack : Services.PLATFORM.getEquippedMagnets(player)) {
            if (stack.getItem() instanceof MagnetItem magnet) {
                magnet.activateMagnet(stack, player.level(), player);
            }
        }
    }

    public static void toggleEquippedMagnet(Player player) {
        // Gathers every inventory slot, empty ones included, plus the equipped magnets, so one
        // pass can set them all.
        List<ItemStack> all = new ArrayList<>();
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            all.add(player.getInventory().getItem(i));
        }
        all.addAll(Services.PLATFORM.getEquippedMagnets(player));

        // The first magnet found decides the new state: its flag, negated, is applied to all.
        // Example: first disabled and second enabled gives true, so both end up enabled. With no
        // magnet at all the state is false.
        boolean newState = all.stream()
            .filter(s -> s.getItem() instanceof MagnetItem)
            .findFirst()
            .map(s -> !isEnabled(s))
            .orElse(false);

        for (ItemStack stack : all) {
            if (!(stack.getItem() instanceof MagnetItem)) continue;
            stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, data -> {
                CompoundTag nbt = data.copyTag();
                nbt.putBoolean("Enabled", newState);
                return CustomData.of(nbt);
            });
        }

        // Only a server player gets the action bar line: the magnets label in gray, then enabled
        // in dark green or disabled in dark red.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.connection.send(new ClientboundSetActionBarTextPacket(
                Component.translatable("tooltip.simply_magnets.magnets")
                    .withStyle(ChatFormatting.GRAY)
                    .append(Component.translatable(
                            newState ? "tooltip.simply_magnets.enabled" : "tooltip.simply_magnets.disabled")
                        .withStyle(newState ? ChatFormatting.DARK_GREEN : ChatFormatting.DARK_RED))
            ));
        }
    }

    public void activateMagnet(ItemStack stack, Level level, Player player) {
        if (!isEnabled(stack)) return;

        // The player's bounding box grown by range on every side; with range 8 the box reaches 8
        // blocks past each face.
        AABB area = player.getBoundingBox().inflate(range.get());
        List<ItemEntity> items = level.getEntitiesOfClass(ItemEntity.class, area, Entity::isAlive);

        for (ItemEntity itemEntity : items) {
            // Items still under a pickup delay are left untouched.
            if (itemEntity.hasPickUpDelay()) continue;

            ItemStack candidate = itemEntity.getItem();

            // Filtered-out items are skipped entirely, neither inserted nor pulled.
            if (this == ModItems.DIAMOND_MAGNET.get()) {
                if (!MagnetFilter.allows(stack, candidate)) continue;

                int originalCount = candidate.getCount();
                // add shrinks the candidate in place by however much fits; the sound plays only if
                // some was taken, and the entity is discarded only when nothing is left. A partly
                // inserted remainder falls through and is pulled like any other item.
                if (player.getInventory().add(candidate)) {
                    if (candidate.getCount() < originalCount) {
                        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                            SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.2F,
                            2.0F);
                    }
                    if (candidate.isEmpty()) {
                        itemEntity.discard();
                        continue;
                    }
                }
            }

            // The pull aims half a block above the player's feet: target minus item position,
            // times strength, added to current motion. Example: an item 4 blocks away level with
            // that point, with strength 0.1, gains 0.4 toward the player on each call.
            Vec3 velocity = player.position().add(0, 0.5, 0)
                .subtract(itemEntity.position())
                .scale(this.strength.get());
            itemEntity.setDeltaMovement(itemEntity.getDeltaMovement().add(velocity));
        }
    }

    public static boolean isEnabled(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // Missing data or a missing key reads as disabled, so a fresh magnet starts off.
        if (data == null) return false;
        return data.copyTag().getBoolean("Enabled").orElse(false);
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        // The glint shows exactly when the magnet is enabled.
        return isEnabled(stack);
    }

    @Override
    public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> builder, TooltipFlag tooltipFlag) {
        if (isEnabled(itemStack)) {
            builder.accept(Component.translatable("tooltip.simply_magnets.enabled")
                .withStyle(ChatFormatting.DARK_GREEN));
        } else {
            builder.accept(Component.translatable("tooltip.simply_magnets.disabled")
                .withStyle(ChatFormatting.DARK_RED));
        }

        // For the diamond magnet, adds the filter mode with the count of parsed filter ids shown
        // over 9.
        if (this == ModItems.DIAMOND_MAGNET.get()) {
            boolean blacklist = MagnetFilter.isBlacklist(itemStack);
            List<?> filterItems = MagnetFilter.getFilterItems(itemStack);
            String modeKey = blacklist ? "tooltip.simply_magnets.blacklist" : "tooltip.simply_magnets.whitelist";
            builder.accept(Component.translatable(modeKey).withStyle(ChatFormatting.GRAY)
                .append(Component.literal(" (" + filterItems.size() + "/9)").withStyle(ChatFormatting.DARK_GRAY)));
        }

        super.appendHoverText(itemStack, context, display, builder, tooltipFlag);
    }
}
