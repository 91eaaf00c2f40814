// Stand-in for the host's ClientPlayerInteractionManager: only what the mod uses.
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

// Acts on the client player, then on the connected server player as the packet would.
public class class_636 {
    public void method_2897(class_1657 player) {
        player.method_6075();
        class_3222 server = ClientPlayNetworking.connectedPlayer();
        if (server != null) server.method_6075();
    }
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        if (player.method_7325()) return class_1269.field_5811;
        class_1799 stack = player.method_5998(hand);
        class_1271<class_1799> result = stack.method_7909().method_7836(player.method_37908(), player, hand);
        if (result.method_5466() != stack) player.method_6122(hand, result.method_5466());
        class_3222 server = ClientPlayNetworking.connectedPlayer();
        if (server != null) server.field_13974.method_14256(server, server.method_37908(), server.method_5998(hand), hand);
        return result.method_5467();
    }
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        class_3222 server = ClientPlayNetworking.connectedPlayer();
        class_1703 handler = server == null ? null : server.currentScreenHandler;
        // Clicks only the server player's handler, unlike the host's client, which first applies
        // the click to its own open handler and then sends it.
        if (handler != null && handler.field_7763 == syncId) handler.method_7593(slot, button, action, server);
    }
}
