// Stand-in for the host's InventoryScreen: only what the mod uses.
package net.minecraft;

public class class_490 extends class_465<class_1703> {
    public class_490(class_1703 handler, class_1661 inventory) { super(handler, inventory, class_2561.method_43470("Crafting")); }
    @Override protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {}
}
