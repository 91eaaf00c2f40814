// Stand-in for the host's ShulkerBulletEntity: only what the mod uses.
package net.minecraft;

public class class_1678 extends class_1676 {
    public class_1678(class_1299<? extends class_1678> type, class_1937 world) { super(type, world); }
    @Override protected void method_5693(class_2945.class_9222 builder) {}
}
