/*
 * Carries no data: the codec writes nothing, and each decode yields a new empty record, so the
 * payload's type alone is the message. Its id comes from Constants.id, as with the other payloads.
 */
package CalneNo.simply_magnets.network;

import CalneNo.simply_magnets.Constants;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ToggleMagnetPacket() implements CustomPacketPayload {

    public static final Type<ToggleMagnetPacket> TYPE =
            new Type<>(Constants.id("toggle_magnet"));

    public static final StreamCodec<FriendlyByteBuf, ToggleMagnetPacket> CODEC =
            StreamCodec.of(
                    (buf, packet) -> {},
                    buf -> new ToggleMagnetPacket()
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
