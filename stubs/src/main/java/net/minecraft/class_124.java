// Stand-in for the host's Formatting: only what the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060, field_1061
}
