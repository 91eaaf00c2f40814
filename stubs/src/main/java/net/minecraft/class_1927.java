// Stand-in for the host's Explosion: only what the mod uses.
package net.minecraft;

public class class_1927 {
}
