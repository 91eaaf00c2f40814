// Stand-in for the host's ServerWorld: only what the mod uses.
package net.minecraft;

public class class_3218 extends class_1937 {
}
