// Stand-in for the host's VoxelShape: only what the mod uses.
package net.minecraft;

public class class_265 {
}
