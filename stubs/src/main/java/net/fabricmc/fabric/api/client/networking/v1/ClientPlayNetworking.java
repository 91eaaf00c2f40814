// Stand-in for the host's Fabric ClientPlayNetworking: only what the mod uses.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

// The in-process client is connected as one server player at a time (connect/disconnect).
public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    private static class_3222 connected;
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(id, handler) == null; }
    public static void send(class_8710 payload) {
        if (connected == null) throw new IllegalStateException("Cannot send packets when not in game!");
        // The payload is handled synchronously within this call, unlike Fabric, which sends it
        // over the connection to the server thread.
        ServerPlayNetworking.receive(connected, PayloadTypeRegistry.playC2S().transfer(payload));
    }
    public static void connect(class_3222 player) { connected = player; }
    public static void disconnect() {
        connected = null;
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, class_310.method_1551());
    }
    public static class_3222 connectedPlayer() { return connected; }
    public static boolean canReceive(class_3222 player, class_8710.class_9154<?> id) { return player != null && player == connected && RECEIVERS.containsKey(id); }
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) handler.receive(payload, new Context(class_310.method_1551().field_1724));
    }
    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    /**
     * This Context holds only the player; Fabric's also gives the client and a response sender.
     */
    public record Context(class_746 player) {}
}
