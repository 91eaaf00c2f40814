// Stand-in for the host's DirectionProperty: only what the mod uses.
package net.minecraft;

public class class_2753 extends class_2769<class_2350> {
}
