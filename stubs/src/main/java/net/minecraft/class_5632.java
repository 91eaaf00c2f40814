// Stand-in for the host's TooltipData: only what the mod uses.
package net.minecraft;

public interface class_5632 {
}
