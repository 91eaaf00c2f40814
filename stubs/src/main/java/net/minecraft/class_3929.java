// Stand-in for the host's HandledScreens: only what the mod uses.
package net.minecraft;

public final class class_3929 {
}
