// Stand-in for the host's StatusEffects: only what the mod uses.
package net.minecraft;

public final class class_1294 {
    public static final class_2960 field_5909 = class_2960.method_60656("slowness");
}
