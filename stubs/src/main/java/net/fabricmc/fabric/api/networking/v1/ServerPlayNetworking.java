// Stand-in for the host's Fabric ServerPlayNetworking: only what the mod uses.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(id, handler) == null; }
    public static boolean canSend(class_3222 player, class_8710.class_9154<?> id) { return ClientPlayNetworking.canReceive(player, id); }
    // Only the player the in-process client is connected as has a client to receive it.
    public static void send(class_3222 player, class_8710 payload) {
        class_8710 decoded = PayloadTypeRegistry.playS2C().transfer(payload);
        // Payloads for any other player are encoded, decoded and then dropped without error;
        // Fabric sends to each player over that player's own connection.
        if (player == ClientPlayNetworking.connectedPlayer()) ClientPlayNetworking.receive(decoded);
    }
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_3222 player, T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) handler.receive(payload, new Context(player));
    }
    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    public record Context(class_3222 player) {}
}
