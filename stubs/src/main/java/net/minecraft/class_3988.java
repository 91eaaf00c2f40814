// Stand-in for the host's MerchantEntity: only what the mod uses.
package net.minecraft;

public abstract class class_3988 extends class_1308 {
    private class_1916 offers;
    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) { super(type, world); }
    public class_1916 method_8264() {
        if (offers == null) offers = new class_1916();
        return offers;
    }
}
