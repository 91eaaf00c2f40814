// Stand-in for the host's DataComponentTypes: only what the mod uses.
package net.minecraft;

public final class class_9334 {
}
