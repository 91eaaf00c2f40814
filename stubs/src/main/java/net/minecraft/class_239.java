// Stand-in for the host's HitResult: only what the mod uses.
package net.minecraft;

public abstract class class_239 {
    public enum class_240 {}
}
