// Stand-in for the host's CreativeInventoryScreen: only what the mod uses.
package net.minecraft;

public class class_481 extends class_465<class_1703> {
}
