// Stand-in for the host's TooltipType: only what the mod uses.
package net.minecraft;

public interface class_1836 {
}
