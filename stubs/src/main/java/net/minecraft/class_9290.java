// Stand-in for the host's LoreComponent: only what the mod uses.
package net.minecraft;

public record class_9290() {
}
