// Stand-in for the host's HopperScreenHandler: only what the mod uses.
package net.minecraft;

public class class_1722 extends class_1703 {
    private final class_1263 inventory;
    public class_1722(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(class_3917.field_17335, syncId);
        if (inventory.method_5439() < 5) throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected 5");
        // Unlike the host, the inventory's onOpen is not called for the player.
        this.inventory = inventory;
        for (int i = 0; i < 5; i++) method_7621(new class_1735(inventory, i));
        addPlayerSlots(playerInventory);
    }
    @Override public boolean method_7597(class_1657 player) { return inventory.method_5443(player); }
    @Override public class_1799 method_7601(class_1657 player, int slot) { return quickMove(slot, 5); }
}
