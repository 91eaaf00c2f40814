// Stand-in for the host's GenericContainerScreenHandler: only what the mod uses.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    private final int rows;
    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        if (inventory.method_5439() < rows * 9) throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + rows * 9);
        // Unlike the host, this stub does not call the inventory's onOpen for the player.
        this.inventory = inventory;
        this.rows = rows;
        for (int i = 0; i < rows * 9; i++) method_7621(new class_1735(inventory, i));
        addPlayerSlots(playerInventory);
    }
    public class_1263 method_7629() { return inventory; }
    @Override public boolean method_7597(class_1657 player) { return inventory.method_5443(player); }
    @Override public class_1799 method_7601(class_1657 player, int slot) { return quickMove(slot, rows * 9); }
}
