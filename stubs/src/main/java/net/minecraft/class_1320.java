// Stand-in for the host's EntityAttribute: only what the mod uses.
package net.minecraft;

public class class_1320 {
    final String translationKey;
    final double defaultValue;
    public class_1320(String translationKey, double defaultValue) { this.translationKey = translationKey; this.defaultValue = defaultValue; }
}
