// Stand-in for the host's BlockMirror: only what the mod uses.
package net.minecraft;

public enum class_2415 {
}
