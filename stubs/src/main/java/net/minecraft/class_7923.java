// Stand-in for the host's Registries: only what the mod uses.
package net.minecraft;

public final class class_7923 {
}
