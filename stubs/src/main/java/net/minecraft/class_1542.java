// Stand-in for the host's ItemEntity: only what the mod uses.
package net.minecraft;

public class class_1542 extends class_1297 {
}
