// Stand-in for the host's Inventories: only what the mod uses.
package net.minecraft;

public final class class_1262 {
}
