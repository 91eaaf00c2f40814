// Stand-in for the host's Stats: only what the mod uses.
package net.minecraft;

public final class class_3468 {
}
