// Stand-in for the host's SoundEvents: only what the mod uses.
package net.minecraft;

public final class class_3417 {
}
