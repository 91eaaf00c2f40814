// Stand-in for the host's ItemStack: only what the mod uses.
package net.minecraft;

public final class class_1799 {
}
