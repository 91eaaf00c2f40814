// Stand-in for the host's ScreenHandlerType: only what the mod uses.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1722> field_17335 = new class_3917<>((syncId, inventory) -> new class_1722(syncId, inventory, new class_1277(5)), class_7701.field_40182);
    private final class_3918<T> factory;
    public class_3917(class_3918<T> factory, class_7699 features) { this.factory = factory; }
    // The client side's handler for a menu the server opened.
    public T create(int syncId, class_1661 playerInventory) { return factory.create(syncId, playerInventory); }
    public interface class_3918<T extends class_1703> { T create(int syncId, class_1661 playerInventory); }
}
