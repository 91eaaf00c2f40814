// Stand-in for the host's WorldRenderer: only what the mod uses.
package net.minecraft;

public class class_761 {
}
