// Stand-in for the host's RegistryByteBuf: only what the mod uses.
package net.minecraft;

public class class_9129 {
}
