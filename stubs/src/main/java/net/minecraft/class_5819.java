// Stand-in for the host's Random: only what the mod uses.
package net.minecraft;

public interface class_5819 {
}
