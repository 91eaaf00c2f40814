// Stand-in for the host's ScreenHandler: only what the mod uses.
package net.minecraft;

public abstract class class_1703 {
}
