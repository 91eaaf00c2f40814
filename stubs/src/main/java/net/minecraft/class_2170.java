// Stand-in for the host's CommandManager: only what the mod uses.
package net.minecraft;

public final class class_2170 {
}
