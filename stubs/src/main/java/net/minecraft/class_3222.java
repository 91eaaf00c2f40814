// Stand-in for the host's ServerPlayerEntity: only what the mod uses.
package net.minecraft;

import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public final class_3225 field_13974;
    public class_2561 screenTitle;
    private int syncId;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
        field_13974 = new class_3225(this);
    }
    @Override public MinecraftServer method_5682() { return server; }
    public class_3218 method_51469() { return (class_3218) method_37908(); }
    @Override public boolean method_7337() { return field_13974.method_14257() == class_1934.field_9220; }
    @Override public boolean method_7325() { return field_13974.method_14257() == class_1934.field_9219; }
    /**
     * Only sets the handler and title; the host also sends the open-screen packet to the client
     * and attaches its sync listener.
     */
    @Override public OptionalInt method_17355(class_747 factory) {
        if (factory == null) return OptionalInt.empty();
        if (currentScreenHandler != null) method_7346();
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        currentScreenHandler = handler;
        screenTitle = factory.getDisplayName();
        return OptionalInt.of(syncId);
    }
    @Override public void method_7346() { super.method_7346(); screenTitle = null; }
    @Override public void method_5773() {
        super.method_5773();
        if (currentScreenHandler == null) return;
        if (!currentScreenHandler.method_7597(this)) method_7346(); else currentScreenHandler.method_7623();
    }
}
