// Stand-in for the host's Direction: only what the mod uses.
package net.minecraft;

public enum class_2350 {
    ;
    public enum class_2351 {}
}
