// Stand-in for the host's EntityArgumentType: only what the mod uses.
package net.minecraft;

public class class_2186 {
}
