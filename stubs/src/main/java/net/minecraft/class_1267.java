// Stand-in for the host's Difficulty: only what the mod uses.
package net.minecraft;

public enum class_1267 {
}
