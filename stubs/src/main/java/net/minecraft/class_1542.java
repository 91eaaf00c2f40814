// Stand-in for the host's ItemEntity: only what the mod uses.
package net.minecraft;

import java.util.UUID;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    public int field_7204;
    public int field_7202;
    private int itemHealth = 5;
    private UUID thrower;
    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_6979(stack);
    }
    @Override protected void method_5693(class_2945.class_9222 builder) {}
    public class_1799 method_6983() { return stack; }
    public void method_6979(class_1799 stack) { this.stack = stack; }
    public void method_6988() { field_7202 = 10; }
    public class_1297 method_24921() {
        return thrower != null && method_37908() instanceof class_3218 world ? world.method_14190(thrower) : null;
    }
    @Override public void method_5773() {
        super.method_5773();
        if (stack.method_7960()) { method_31472(); return; }
        if (field_7202 > 0) field_7202--;
        if (++field_7204 >= 6000) method_31472();
    }
    public void method_5694(class_1657 player) {
        if (method_37908().field_9236 || field_7202 > 0 || method_31481()) return;
        class_1792 item = stack.method_7909();
        int before = stack.method_7947();
        player.method_31548().method_7394(stack);
        if (stack.method_7947() < before) player.increaseStat(class_3468.field_15392.method_14956(item), before - stack.method_7947());
        if (stack.method_7960()) method_31472();
    }
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().field_9236) return false;
        // The damage is cut to an int before subtracting, so a 0.5 hit leaves 5 health at 5; the
        // game cuts after subtracting, giving 4. The game's checks for items that resist the
        // damage type are also skipped here.
        itemHealth -= (int) amount;
        if (itemHealth <= 0) method_31472();
        return true;
    }
    @Override protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Health", itemHealth);
        nbt.method_10569("Age", field_7204);
        nbt.method_10569("PickupDelay", field_7202);
        if (thrower != null) nbt.method_25927("Thrower", thrower);
    }
    @Override protected void method_5749(class_2487 nbt) {
        itemHealth = nbt.method_10550("Health");
        field_7204 = nbt.method_10550("Age");
        field_7202 = nbt.method_10550("PickupDelay");
        thrower = nbt.method_25928("Thrower") ? nbt.method_25926("Thrower") : null;
    }
}
