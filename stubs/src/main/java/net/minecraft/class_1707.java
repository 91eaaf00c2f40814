// Stand-in for the host's GenericContainerScreenHandler: only what the mod uses.
package net.minecraft;

public class class_1707 extends class_1703 {
}
