// Stand-in for the host's HostileEntity: only what the mod uses.
package net.minecraft;

public abstract class class_1576 extends class_1308 {
}
