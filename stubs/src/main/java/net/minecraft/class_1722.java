// Stand-in for the host's HopperScreenHandler: only what the mod uses.
package net.minecraft;

public class class_1722 extends class_1703 {
}
