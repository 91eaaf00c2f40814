// Stand-in for the host's InventoryScreen: only what the mod uses.
package net.minecraft;

public class class_490 extends class_465<class_1703> {
}
