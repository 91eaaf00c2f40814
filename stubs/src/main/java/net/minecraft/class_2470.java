// Stand-in for the host's BlockRotation: only what the mod uses.
package net.minecraft;

public enum class_2470 {
}
