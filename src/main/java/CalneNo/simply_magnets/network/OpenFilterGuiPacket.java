/*
 * Server-to-client payload sent from MagnetItem.use when the diamond magnet is sneak-used, naming
 * the hand that holds it. The codec writes only that hand enum and reads it back into a new
 * record.
 */
package CalneNo.simply_magnets.network;

import CalneNo.simply_magnets.Constants;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.InteractionHand;

public record OpenFilterGuiPacket(InteractionHand hand) implements CustomPacketPayload {

    public static final Type<OpenFilterGuiPacket> TYPE = new Type<>(Constants.id("open_filter_gui"));

    public static final StreamCodec<RegistryFriendlyByteBuf, OpenFilterGuiPacket> CODEC = StreamCodec.of(
        (buf, pkt) -> buf.writeEnum(pkt.hand),
        buf -> new OpenFilterGuiPacket(buf.readEnum(InteractionHand.class))
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
