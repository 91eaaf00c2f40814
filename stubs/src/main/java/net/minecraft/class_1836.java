// Stand-in for the host's TooltipType: only what the mod uses.
package net.minecraft;

public interface class_1836 {
    class_1836 BASIC = new class_1836() {};
}
