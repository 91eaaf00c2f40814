// Stand-in for the host's Hand: only what the mod uses.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
