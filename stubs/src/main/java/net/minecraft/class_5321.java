// Stand-in for the host's RegistryKey: only what the mod uses.
package net.minecraft;

public final class class_5321<T> {
}
