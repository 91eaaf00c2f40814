// Stand-in for the host's ItemActionResult: only what the mod uses.
package net.minecraft;

public enum class_9062 {
}
