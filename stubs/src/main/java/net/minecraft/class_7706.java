// Stand-in for the host's ItemGroups: only what the mod uses.
package net.minecraft;

public final class class_7706 {
}
