// Stand-in for the host's Entity: only what the mod uses.
package net.minecraft;

public abstract class class_1297 {
    public enum class_5529 {}
}
