// Stand-in for the host's ScreenHandlerFactory: only what the mod uses.
package net.minecraft;

@FunctionalInterface
public interface class_1270 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
