// Stand-in for the host's HostileEntity: only what the mod uses.
package net.minecraft;

public abstract class class_1576 extends class_1308 {
    protected class_1576(class_1299<? extends class_1576> type, class_1937 world) { super(type, world); }
    public static class_5132.class_5133 method_26940() { return class_1308.method_26828().method_26867(class_5134.field_23721); }
    protected class_3414 method_7207() { return null; }
    protected boolean method_7209() { return true; }
}
