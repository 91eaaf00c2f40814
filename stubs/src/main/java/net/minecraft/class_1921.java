// Stand-in for the host's RenderLayer: only what the mod uses.
package net.minecraft;

public class class_1921 {
}
