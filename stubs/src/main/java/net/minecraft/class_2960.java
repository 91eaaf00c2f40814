// Stand-in for the host's Identifier: only what the mod uses.
package net.minecraft;

public final class class_2960 {
}
