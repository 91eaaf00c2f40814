// Stand-in for the host's World: only what the mod uses.
package net.minecraft;

public abstract class class_1937 implements class_1936 {
}
