// Stand-in for the host's ParticleTypes: only what the mod uses.
package net.minecraft;

public final class class_2398 {
}
