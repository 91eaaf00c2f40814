// Stand-in for the host's SidedInventory: only what the mod uses.
package net.minecraft;

public interface class_1278 extends class_1263 {
}
