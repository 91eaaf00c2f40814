// Stand-in for the host's Enchantment: only what the mod uses.
package net.minecraft;

public record class_1887(int maxLevel) {}
