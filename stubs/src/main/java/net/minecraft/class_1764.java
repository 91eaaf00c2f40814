// Stand-in for the host's CrossbowItem: only what the mod uses.
package net.minecraft;

public class class_1764 extends class_1792 {
}
