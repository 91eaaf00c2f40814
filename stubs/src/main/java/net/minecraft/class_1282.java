// Stand-in for the host's DamageSource: only what the mod uses.
package net.minecraft;

public class class_1282 {
}
