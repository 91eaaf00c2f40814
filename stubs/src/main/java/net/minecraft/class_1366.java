// Stand-in for the host's MeleeAttackGoal: only what the mod uses.
package net.minecraft;

public class class_1366 {
}
