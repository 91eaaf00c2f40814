// Stand-in for the host's Blocks: only what the mod uses.
package net.minecraft;

public final class class_2246 {
}
