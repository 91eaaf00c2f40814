// Stand-in for the host's BlockStateComponent: only what the mod uses.
package net.minecraft;

public record class_9275() {
}
