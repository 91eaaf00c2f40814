// Stand-in for the host's Hopper: only what the mod uses.
package net.minecraft;

public interface class_2615 extends class_1263 {
}
