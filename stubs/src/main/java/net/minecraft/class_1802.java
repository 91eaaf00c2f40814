// Stand-in for the host's Items: only what the mod uses.
package net.minecraft;

public final class class_1802 {
}
