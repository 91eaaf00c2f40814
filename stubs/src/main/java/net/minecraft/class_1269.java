// Stand-in for the host's ActionResult: only what the mod uses.
package net.minecraft;

public enum class_1269 {
}
