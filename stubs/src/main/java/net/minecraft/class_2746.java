// Stand-in for the host's BooleanProperty: only what the mod uses.
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
}
