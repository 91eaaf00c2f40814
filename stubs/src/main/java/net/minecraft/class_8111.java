// Stand-in for the host's DamageTypes: only what the mod uses.
package net.minecraft;

public final class class_8111 {
}
