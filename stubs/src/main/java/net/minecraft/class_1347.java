// Stand-in for the host's SwimGoal: only what the mod uses.
package net.minecraft;

public class class_1347 extends class_1352 {
    final class_1308 mob;
    public class_1347(class_1308 mob) { this.mob = mob; }
}
