// Stand-in for the host's TradedItem: only what the mod uses.
package net.minecraft;

public record class_9306() {
}
