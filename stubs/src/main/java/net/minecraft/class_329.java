// Stand-in for the host's InGameHud: only what the mod uses.
package net.minecraft;

public class class_329 {
}
