// Stand-in for the host's EntityRenderer: only what the mod uses.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
}
