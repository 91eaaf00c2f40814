// Stand-in for the host's ExperienceOrbEntity: only what the mod uses.
package net.minecraft;

public class class_1303 extends class_1297 {
    private int amount;
    public class_1303(class_1299<? extends class_1303> type, class_1937 world) { super(type, world); }
    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        this(class_1299.field_6044, world);
        method_5814(x, y, z);
        this.amount = amount;
    }
    /**
     * Spawns a single orb holding the whole amount, while the game splits the amount into standard
     * orb sizes and may merge it into orbs nearby.
     */
    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        if (amount > 0) world.method_8649(new class_1303(world, pos.field_1352, pos.field_1351, pos.field_1350, amount));
    }
    public int amount() { return amount; }
    public void method_5694(class_1657 player) {
        if (method_37908().field_9236 || method_31481()) return;
        player.totalExperience += amount;
        method_31472();
    }
    @Override protected void method_5693(class_2945.class_9222 builder) {}
    @Override protected void method_5652(class_2487 nbt) { nbt.method_10569("Value", amount); }
    @Override protected void method_5749(class_2487 nbt) { amount = nbt.method_10550("Value"); }
}
