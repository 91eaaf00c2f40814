// Stand-in for the host's BlockEntityTicker: only what the mod uses.
package net.minecraft;

public interface class_5558<T extends class_2586> {
}
