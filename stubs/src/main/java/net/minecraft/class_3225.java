// Stand-in for the host's ServerPlayerInteractionManager: only what the mod uses.
package net.minecraft;

public class class_3225 {
}
