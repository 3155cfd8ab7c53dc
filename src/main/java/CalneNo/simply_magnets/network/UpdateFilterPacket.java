/*
 * Payload that carries a filter mode and a list of item ids for the diamond magnet in a given
 * hand; handle writes both onto that stack through MagnetFilter. The wire order is the hand enum,
 * the mode boolean, a varint count, then each id as a UTF string, and the decoder reads them back
 * in that same order.
 */
package CalneNo.simply_magnets.network;

import CalneNo.simply_magnets.Constants;
import CalneNo.simply_magnets.init.ModItems;
import CalneNo.simply_magnets.item.MagnetFilter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record UpdateFilterPacket(InteractionHand hand, boolean blacklist, List<Identifier> items)
        implements CustomPacketPayload {

    public static final Type<UpdateFilterPacket> TYPE = new Type<>(Constants.id("update_filter"));

    public static final StreamCodec<RegistryFriendlyByteBuf, UpdateFilterPacket> CODEC = StreamCodec.of(
        (buf, pkt) -> {
            buf.writeEnum(pkt.hand);
            buf.writeBoolean(pkt.blacklist);
            buf.writeVarInt(pkt.items.size());
            pkt.items.forEach(id -> buf.writeUtf(id.toString()));
        },
        buf -> {
            InteractionHand hand = buf.readEnum(InteractionHand.class);
            boolean blacklist = buf.readBoolean();
            // Every string up to the count is read, even one that fails to parse, so the buffer
            // stays aligned; failed ids are dropped, leaving the list shorter than the count.
            int size = buf.readVarInt();
            List<Identifier> items = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                Identifier id = Identifier.tryParse(buf.readUtf());
                if (id != null) items.add(id);
            }
            return new UpdateFilterPacket(hand, blacklist, items);
        }
    );

    /**
     * Runs on the server: stores the mode and the ids on the diamond magnet in the packet's hand.
     */
    public void handle(Player player) {
        ItemStack stack = player.getItemInHand(hand);
        // The packet is ignored if the item in that hand is no longer the diamond magnet, for
        // example after the player switched items.
        if (stack.getItem() == ModItems.DIAMOND_MAGNET.get()) {
            // Mode and list are stored in two separate updates, and each keeps the stack's other
            // custom data keys.
            MagnetFilter.setFilterMode(stack, blacklist);
            MagnetFilter.setFilterItems(stack, items);
        }
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
