// Stand-in for the host's TrackedDataHandlerRegistry: only what the mod uses.
package net.minecraft;

public final class class_2943 {
}
