// Stand-in for the host's ActionResult: only what the mod uses.
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, field_5811, field_5814
}
