// Stand-in for the host's BlockItem: only what the mod uses.
package net.minecraft;

public class class_1747 extends class_1792 {
}
