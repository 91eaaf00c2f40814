// Stand-in for the host's ServerCommandSource: only what the mod uses.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;
    /**
     * Holds just a server and a player, far less than the game's source.
     */
    public class_2168(MinecraftServer server, class_3222 player) { this.server = server; this.player = player; }
    public MinecraftServer server() { return server; }
    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }
}
