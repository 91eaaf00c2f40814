// Stand-in for the host's RegistryWrapper: only what the mod uses.
package net.minecraft;

public interface class_7225<T> {
    interface class_7874 {}
}
