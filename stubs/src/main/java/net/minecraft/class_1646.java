// Stand-in for the host's VillagerEntity: only what the mod uses.
package net.minecraft;

public class class_1646 extends class_3988 {
    private class_3850 data = new class_3850(class_3852.NONE, 1);
    public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(type, world); }
    public class_3850 method_7231() { return data; }
}
