// Stand-in for the host's Fabric ClientPlayConnectionEvents: only what the mod uses.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;

public final class ClientPlayConnectionEvents {
    public static final Event<Disconnect> DISCONNECT = EventFactory.createArrayBacked(Disconnect.class, listeners -> (handler, client) -> { for (Disconnect listener : listeners) listener.onPlayDisconnect(handler, client); });
    /**
     * The handler is typed Object here; Fabric passes the client's play network handler.
     */
    @FunctionalInterface
    public interface Disconnect { void onPlayDisconnect(Object handler, class_310 client); }
}
