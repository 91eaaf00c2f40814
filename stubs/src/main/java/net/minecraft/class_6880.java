// Stand-in for the host's RegistryEntry: only what the mod uses.
package net.minecraft;

public interface class_6880<T> {
}
