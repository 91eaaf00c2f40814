// Stand-in for the host's MinecraftClient: only what the mod uses.
package net.minecraft;

public class class_310 {
}
