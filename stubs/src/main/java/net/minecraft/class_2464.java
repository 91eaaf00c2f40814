// Stand-in for the host's BlockRenderType: only what the mod uses.
package net.minecraft;

public enum class_2464 {
    field_11455, field_11458
}
