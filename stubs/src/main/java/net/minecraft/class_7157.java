// Stand-in for the host's CommandRegistryAccess: only what the mod uses.
package net.minecraft;

public final class class_7157 {
}
