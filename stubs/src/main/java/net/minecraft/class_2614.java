// Stand-in for the host's HopperBlockEntity: only what the mod uses.
package net.minecraft;

public class class_2614 extends class_2586 implements class_2615 {
}
