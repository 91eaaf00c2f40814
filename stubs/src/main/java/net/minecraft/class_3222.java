// Stand-in for the host's ServerPlayerEntity: only what the mod uses.
package net.minecraft;

public class class_3222 extends class_1657 {
}
