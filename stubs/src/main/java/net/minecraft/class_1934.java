// Stand-in for the host's GameMode: only what the mod uses.
package net.minecraft;

public enum class_1934 {
    field_9215, field_9220, field_9216, field_9219
}
