// Stand-in for the host's MobEntity: only what the mod uses.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
}
