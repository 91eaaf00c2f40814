// Stand-in for the host's ProjectileUtil: only what the mod uses.
package net.minecraft;

public final class class_1675 {
}
