// Stand-in for the host's ClientPlayerEntity: only what the mod uses.
package net.minecraft;

public class class_746 extends class_1657 {
}
