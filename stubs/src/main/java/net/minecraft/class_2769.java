// Stand-in for the host's Property (not named by the mod; base of the three properties): only what the mod uses.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
}
