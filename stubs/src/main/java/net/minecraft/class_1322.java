// Stand-in for the host's EntityAttributeModifier: only what the mod uses.
package net.minecraft;

public record class_1322() {
    public enum class_1323 {}
}
