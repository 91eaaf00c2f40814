// Stand-in for the host's SlotActionType: only what the mod uses.
package net.minecraft;

public enum class_1713 {
    field_7790, field_7794
}
