// Stand-in for the host's MeleeAttackGoal: only what the mod uses.
package net.minecraft;

public class class_1366 extends class_1352 {
    final class_1308 mob;
    final double speed;
    final boolean pauseWhenMobIdle;
    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) { this.mob = mob; this.speed = speed; this.pauseWhenMobIdle = pauseWhenMobIdle; }
}
