// Stand-in for the host's Registry: only what the mod uses.
package net.minecraft;

public interface class_2378<T> {
}
