// Stand-in for the host's Fabric ServerLifecycleEvents: only what the mod uses.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    private ServerLifecycleEvents() {}
    public static final Event<ServerStopped> SERVER_STOPPED = EventFactory.createArrayBacked(ServerStopped.class, listeners -> server -> { for (ServerStopped l : listeners) l.onServerStopped(server); });
    @FunctionalInterface public interface ServerStopped { void onServerStopped(MinecraftServer server); }
}
