// Stand-in for the host's SimpleInventory: only what the mod uses.
package net.minecraft;

public class class_1277 implements class_1263 {
}
