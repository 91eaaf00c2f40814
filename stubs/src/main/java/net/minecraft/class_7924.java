// Stand-in for the host's RegistryKeys: only what the mod uses.
package net.minecraft;

public final class class_7924 {
}
