// Stand-in for the host's BlockEntity: only what the mod uses.
package net.minecraft;

public abstract class class_2586 {
}
