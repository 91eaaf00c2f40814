// Stand-in for the host's EntityDimensions: only what the mod uses.
package net.minecraft;

public record class_4048() {
}
