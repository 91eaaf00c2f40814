// Stand-in for the host's BowItem: only what the mod uses.
package net.minecraft;

public class class_1753 extends class_1792 {
}
