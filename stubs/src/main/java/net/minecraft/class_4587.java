// Stand-in for the host's MatrixStack: only what the mod uses.
package net.minecraft;

public class class_4587 {
}
