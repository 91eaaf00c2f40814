// Stand-in for the host's ProjectileEntity: only what the mod uses.
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
    private UUID ownerUuid;
    private class_1297 owner;
    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }
    public void method_7432(class_1297 owner) { this.owner = owner; ownerUuid = owner == null ? null : owner.method_5667(); }
    public class_1297 method_24921() {
        if (owner != null && !owner.method_31481()) return owner;
        if (ownerUuid != null && method_37908() instanceof class_3218 world) owner = world.method_14190(ownerUuid);
        return owner;
    }
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 dir = new class_243(x, y, z).method_1029();
        double spread = 0.0075 * divergence;
        method_18799(new class_243(dir.field_1352 + field_5974.method_43059() * spread, dir.field_1351 + field_5974.method_43059() * spread, dir.field_1350 + field_5974.method_43059() * spread).method_1021(speed));
    }
    protected boolean method_26958(class_1297 entity) { return entity.method_5805() && !entity.method_7325() && entity != method_24921(); }
    protected void method_7488(class_239 hit) {
        if (hit.method_17783() == class_239.class_240.field_1333) return;
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hit instanceof class_3965 blockHit) method_24920(blockHit);
    }
    protected void method_7454(class_3966 hit) {}
    /**
     * Empty in this stub; the host's block-hit handler passes the hit to the struck block state's
     * projectile-hit hook.
     */
    protected void method_24920(class_3965 hit) {}
    @Override protected void method_5652(class_2487 nbt) { if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid); }
    @Override protected void method_5749(class_2487 nbt) { ownerUuid = nbt.method_25928("Owner") ? nbt.method_25926("Owner") : null; owner = null; }
}
