// Stand-in for the host's NbtComponent: only what the mod uses.
package net.minecraft;

public final class class_9279 {
}
