// Stand-in for the host's EntityArgumentType: only what the mod uses.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

// Parses a player name; the player is looked up when the command runs.
public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9305() { return new class_2186(); }
    @Override public String parse(String word) { return word; }
    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String wanted = context.getArgument(name, String.class);
        for (class_3222 player : context.getSource().server().method_3760().method_14571())
            if (player.method_5477().getString().equals(wanted)) return player;
        throw new CommandSyntaxException("No player was found");
    }
}
