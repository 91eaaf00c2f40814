// Stand-in for the host's HandledScreen: only what the mod uses.
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
    }
    @Override public boolean method_25404(int key, int scan, int mods) {
        if (field_22787.field_1690.field_1822.method_1417(key, scan)) { method_25419(); return true; }
        return super.method_25404(key, scan, mods);
    }
    @Override public void method_25419() {
        class_3222 server = ClientPlayNetworking.connectedPlayer();
        // Closes the matching server-side handler directly; the host closes it through the client
        // player, which sends a close packet.
        if (server != null && field_2797 != null && server.currentScreenHandler != null && server.currentScreenHandler.field_7763 == field_2797.field_7763) server.method_7346();
        super.method_25419();
    }
}
