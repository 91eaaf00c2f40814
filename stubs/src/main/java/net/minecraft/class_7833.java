// Stand-in for the host's RotationAxis: only what the mod uses.
package net.minecraft;

public interface class_7833 {
}
