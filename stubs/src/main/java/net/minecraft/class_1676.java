// Stand-in for the host's ProjectileEntity: only what the mod uses.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
}
