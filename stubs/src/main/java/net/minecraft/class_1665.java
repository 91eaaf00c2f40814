// Stand-in for the host's PersistentProjectileEntity: only what the mod uses.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public enum class_1666 { field_7592, field_7593, field_7594 }
    public class_1666 field_7572 = class_1666.field_7592;
    protected boolean field_7588;
    private double damage = 2.0;
    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }
    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_7432(owner);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        if (owner instanceof class_1657) field_7572 = class_1666.field_7593;
    }
    @Override protected void method_5693(class_2945.class_9222 builder) {}
    public void method_7438(double damage) { this.damage = damage; }
    @Override public void method_5773() {
        super.method_5773();
        // A stuck arrow is skipped from then on, while the game counts its time in the ground,
        // despawns it and lets it fall if the block goes away.
        if (field_7588 || method_37908().field_9236) return;
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) { method_7488(hit); return; }
        class_243 v = method_18798();
        method_33574(method_19538().method_1019(v));
        // Drag is always 0.99 here, while the game uses a water drag (0.6 for arrows) while the
        // projectile is in water.
        method_18800(v.field_1352 * 0.99, v.field_1351 * 0.99 - (method_5740() ? 0 : 0.05), v.field_1350 * 0.99);
    }
    @Override protected void method_7454(class_3966 hit) {
        class_243 v = method_18798();
        int amount = (int) Math.ceil(Math.clamp(v.method_1033() * damage, 0.0, Integer.MAX_VALUE));
        class_1297 owner = method_24921();
        if (hit.method_17782().method_5643(method_48923().arrow(this, owner == null ? this : owner), amount)) method_31472();
        else method_18799(v.method_1021(-0.1));
    }
    @Override protected void method_24920(class_3965 hit) {
        method_33574(hit.method_17784());
        method_18799(class_243.field_1353);
        field_7588 = true;
    }
    @Override protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10549("damage", damage);
        nbt.method_10556("inGround", field_7588);
        nbt.method_10569("pickup", field_7572.ordinal());
    }
    @Override protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        damage = nbt.method_10545("damage") ? nbt.method_10574("damage") : 2.0;
        field_7588 = nbt.method_10577("inGround");
        field_7572 = class_1666.values()[Math.clamp(nbt.method_10550("pickup"), 0, 2)];
    }
}
