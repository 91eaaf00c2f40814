// Stand-in for the host's BlockPos: only what the mod uses.
package net.minecraft;

public class class_2338 {
}
