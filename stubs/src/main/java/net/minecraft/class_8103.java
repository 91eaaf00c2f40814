// Stand-in for the host's DamageTypeTags: only what the mod uses.
package net.minecraft;

public final class class_8103 {
}
