// Stand-in for the host's HandledScreen: only what the mod uses.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
}
