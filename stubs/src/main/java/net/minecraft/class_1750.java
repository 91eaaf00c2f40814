// Stand-in for the host's ItemPlacementContext: only what the mod uses.
package net.minecraft;

public class class_1750 extends class_1838 {
}
