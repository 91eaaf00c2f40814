// Stand-in for the host's LookControl: only what the mod uses.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;
    public class_1333(class_1308 mob) { this.mob = mob; }
    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
        double dx = target.method_23317() - mob.method_23317(), dz = target.method_23321() - mob.method_23321();
        mob.yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
    }
}
