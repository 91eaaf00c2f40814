// Stand-in for the host's ItemActionResult: only what the mod uses.
package net.minecraft;

public enum class_9062 {
    field_47728, field_47731, field_47732
}
