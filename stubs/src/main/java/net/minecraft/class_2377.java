// Stand-in for the host's HopperBlock: only what the mod uses.
package net.minecraft;

public class class_2377 extends class_2237 {
}
