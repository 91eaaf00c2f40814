// Stand-in for the host's StatusEffects: only what the mod uses.
package net.minecraft;

public final class class_1294 {
}
