// Stand-in for the host's DrawContext: only what the mod uses.
package net.minecraft;

public class class_332 {
}
