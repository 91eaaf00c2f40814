// Stand-in for the host's PistonBehavior: only what the mod uses.
package net.minecraft;

public enum class_3619 {
    field_15974, field_15972
}
