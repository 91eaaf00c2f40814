// Stand-in for the host's IntProperty: only what the mod uses.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
}
