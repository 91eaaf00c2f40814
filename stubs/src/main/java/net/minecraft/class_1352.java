// Stand-in for the host's Goal: only what the mod uses.
package net.minecraft;

public abstract class class_1352 {}
