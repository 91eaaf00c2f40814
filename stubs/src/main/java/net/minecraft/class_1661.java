// Stand-in for the host's PlayerInventory: only what the mod uses.
package net.minecraft;

public class class_1661 implements class_1263 {
}
