// Stand-in for the host's EntityType: only what the mod uses.
package net.minecraft;

public class class_1299<T extends class_1297> {
}
