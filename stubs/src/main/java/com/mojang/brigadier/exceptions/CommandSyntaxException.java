// Stand-in for the host's Brigadier CommandSyntaxException: only what the mod uses.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
}
