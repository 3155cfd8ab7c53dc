/*
 * Platform services that shared code reaches through Services.PLATFORM. Each loader implements
 * sendToClient, while getEquippedMagnets is a common default built only on vanilla equipment
 * slots.
 */
package CalneNo.simply_magnets.platform.services;

import CalneNo.simply_magnets.item.MagnetItem;

import java.util.Arrays;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IPlatformHelper {
    void sendToClient(ServerPlayer player, CustomPacketPayload payload);

    /**
     * The magnets that the player wears outside the main hand: off hand and armour.
     */
    default List<ItemStack> getEquippedMagnets(Player player) {
        // Walks EquipmentSlot in enum order and skips MAINHAND. Empty slots drop out because their
        // item is not a MagnetItem. The returned list from toList is unmodifiable.
        return Arrays.stream(EquipmentSlot.values())
                .filter(slot -> slot != EquipmentSlot.MAINHAND)
                .map(player::getItemBySlot)
                .filter(stack -> stack.getItem() instanceof MagnetItem)
                .toList();
    }
}
