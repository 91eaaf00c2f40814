// Stand-in for the host's StatusEffectInstance: only what the mod uses.
package net.minecraft;

public class class_1293 {
}
