// Stand-in for the host's BlockState: only what the mod uses.
package net.minecraft;

public final class class_2680 {
}
