// Minecraft stand-in: a payload crosses through its StreamCodec to the other side's handler.
package net.minecraft.network;

import io.netty.buffer.Unpooled;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Connection<P extends Player> {
    public static final Connection<ServerPlayer> TO_SERVER = new Connection<>();
    public static final Connection<Player> TO_CLIENT = new Connection<>();
    private final Map<Identifier, StreamCodec> codecs = new HashMap<>();
    private final Map<Identifier, BiConsumer> handlers = new HashMap<>();
    public void registerCodec(CustomPacketPayload.Type<?> type, StreamCodec<? super RegistryFriendlyByteBuf, ?> codec) { codecs.put(type.id(), codec); }
    public <T extends CustomPacketPayload> void registerHandler(CustomPacketPayload.Type<T> type, BiConsumer<T, P> handler) {
        handlers.put(type.id(), handler);
    }
    public void send(CustomPacketPayload payload, P receiver) {
        StreamCodec codec = Objects.requireNonNull(codecs.get(payload.type().id()), "unregistered payload");
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        codec.encode(buffer, payload);
        // Encodes, decodes and calls the handler at once on this thread, and drops a payload with
        // no handler silently; the game sends it over the network.
        handlers.getOrDefault(payload.type().id(), (decoded, player) -> {}).accept(codec.decode(buffer), receiver);
    }
}
