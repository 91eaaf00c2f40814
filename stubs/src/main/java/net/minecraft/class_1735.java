// Stand-in for the host's Slot: only what the mod uses.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    public class_1735(class_1263 inventory, int index) { field_7871 = inventory; this.index = index; }
    public class_1799 method_7677() { return field_7871.method_5438(index); }
    public void setStack(class_1799 stack) { field_7871.method_5447(index, stack); field_7871.method_5431(); }
    public class_1799 take(int amount) { class_1799 taken = field_7871.method_5434(index, amount); field_7871.method_5431(); return taken; }
    /**
     * The host's base Slot accepts any stack; this stub asks the inventory.
     */
    public boolean canInsert(class_1799 stack) { return field_7871.method_5437(index, stack); }
    public int maxCount(class_1799 stack) { return field_7871.method_58350(stack); }
}
