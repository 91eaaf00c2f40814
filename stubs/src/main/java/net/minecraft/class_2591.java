// Stand-in for the host's BlockEntityType: only what the mod uses.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
