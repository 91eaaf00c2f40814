// Stand-in for the host's BlockWithEntity: only what the mod uses.
package net.minecraft;

public abstract class class_2237 extends class_2248 {
}
