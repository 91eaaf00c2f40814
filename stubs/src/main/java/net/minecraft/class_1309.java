// Stand-in for the host's LivingEntity: only what the mod uses.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
}
