// Stand-in for the host's ButtonWidget: only what the mod uses.
package net.minecraft;

public class class_4185 {
}
