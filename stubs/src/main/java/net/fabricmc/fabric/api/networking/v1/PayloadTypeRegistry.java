// Fabric stand-in.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record PayloadTypeRegistry<B>(Connection<?> connection) {
    public static PayloadTypeRegistry<RegistryFriendlyByteBuf> playC2S() { return new PayloadTypeRegistry<>(Connection.TO_SERVER); }
    public static PayloadTypeRegistry<RegistryFriendlyByteBuf> playS2C() { return new PayloadTypeRegistry<>(Connection.TO_CLIENT); }
    /**
     * Returns nothing, whereas Fabric's register returns the resulting TypeAndCodec.
     */
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec) {
        connection.registerCodec(type, (StreamCodec) codec);
    }
}
