// NeoForge stand-in.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(
            CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        return play(Connection.TO_SERVER, type, codec, handler);
    }
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(
            CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        return play(Connection.TO_CLIENT, type, codec, handler);
    }
    private <T extends CustomPacketPayload> PayloadRegistrar play(
            Connection<?> connection, CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        connection.registerCodec(type, codec);
        // The context made here answers only player(), unlike NeoForge's fuller context.
        connection.registerHandler(type, (payload, player) -> handler.handle(payload, () -> player));
        return this;
    }
}
