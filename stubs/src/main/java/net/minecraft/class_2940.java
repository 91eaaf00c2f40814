// Stand-in for the host's TrackedData: only what the mod uses.
package net.minecraft;

public class class_2940<T> {
}
