// Stand-in for the host's Inventory: only what the mod uses.
package net.minecraft;

public interface class_1263 {
}
