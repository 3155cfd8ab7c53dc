package CalneNo.simply_magnets.network;

import CalneNo.simply_magnets.Constants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;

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
            int size = buf.readVarInt();
            List<Identifier> items = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                Identifier id = Identifier.tryParse(buf.readUtf());
                if (id != null) items.add(id);
            }
            return new UpdateFilterPacket(hand, blacklist, items);
        }
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
