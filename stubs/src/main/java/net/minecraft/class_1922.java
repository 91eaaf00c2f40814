// Stand-in for the host's BlockView: only what the mod uses.
package net.minecraft;

public interface class_1922 {
}
