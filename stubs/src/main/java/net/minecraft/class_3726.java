// Stand-in for the host's ShapeContext: only what the mod uses.
package net.minecraft;

public interface class_3726 {
}
