// Stand-in for the host's ScreenHandler: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Slots over inventories and a cursor stack; clicks pick up / place (field_7790) or quick-move (field_7794).
public abstract class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursor = class_1799.field_8037;
    protected class_1703(class_3917<?> type, int syncId) { field_7763 = syncId; }
    protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }
    // The player's main inventory rows (slots 9-35), then the hotbar (0-8).
    protected void addPlayerSlots(class_1661 playerInventory) {
        for (int i = 9; i < 36; i++) method_7621(new class_1735(playerInventory, i));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(playerInventory, i));
    }
    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public abstract boolean method_7597(class_1657 player);
    public abstract class_1799 method_7601(class_1657 player, int slot);
    /**
     * Empty here, while the host sends changed slots and properties to the handler's listeners.
     */
    public void method_7623() {}
    public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        // Out-of-range indices are simply ignored; the host treats index -999 as a click outside
        // the window and drops the cursor stack there.
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        // Runs one quick move per click, while the host repeats it as long as it returns a
        // non-empty stack matching the slot's item.
        if (action == class_1713.field_7794) { method_7601(player, slotIndex); return; }
        if (action != class_1713.field_7790) return;
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 present = slot.method_7677();
        if (cursor.method_7960()) {
            if (!present.method_7960()) cursor = slot.take(button == 0 ? present.method_7947() : (present.method_7947() + 1) / 2);
        } else if (slot.canInsert(cursor)) {
            int max = slot.maxCount(cursor);
            if (present.method_7960()) {
                int put = Math.min(button == 0 ? cursor.method_7947() : 1, max);
                slot.setStack(cursor.method_46651(put));
                cursor.method_7934(put);
            } else if (class_1799.method_31577(present, cursor)) {
                int put = Math.max(0, Math.min(button == 0 ? cursor.method_7947() : 1, max - present.method_7947()));
                present.method_7933(put);
                cursor.method_7934(put);
                slot.field_7871.method_5431();
            } else if (cursor.method_7947() <= max) {
                slot.setStack(cursor);
                cursor = present;
            }
            if (cursor.method_7960()) cursor = class_1799.field_8037;
        }
    }
    // Host quick move: container slots go to the player's slots (filled from the end), player slots to the container.
    protected class_1799 quickMove(int index, int containerSlots) {
        class_1735 slot = field_7761.get(index);
        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) return class_1799.field_8037;
        class_1799 before = stack.method_7972();
        boolean moved = index < containerSlots ? method_7616(stack, containerSlots, field_7761.size(), true) : method_7616(stack, 0, containerSlots, false);
        if (!moved) return class_1799.field_8037;
        if (stack.method_7960()) slot.setStack(class_1799.field_8037); else slot.field_7871.method_5431();
        return before;
    }
    // Merges into equal stacks first, then fills empty slots; true if anything moved.
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        int before = stack.method_7947();
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 present = slot.method_7677();
                int max = slot.maxCount(stack);
                if (pass == 0 && !present.method_7960() && class_1799.method_31577(present, stack) && present.method_7947() < max) {
                    int put = Math.min(stack.method_7947(), max - present.method_7947());
                    present.method_7933(put); stack.method_7934(put); slot.field_7871.method_5431();
                } else if (pass == 1 && present.method_7960() && slot.canInsert(stack)) {
                    int put = Math.min(stack.method_7947(), max);
                    slot.setStack(stack.method_46651(put)); stack.method_7934(put);
                }
            }
        }
        return stack.method_7947() < before;
    }
    public static int method_7618(class_1263 inventory) {
        if (inventory == null) return 0;
        float fill = 0;
        int nonEmpty = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7960()) continue;
            fill += stack.method_7947() / (float) inventory.method_58350(stack);
            nonEmpty++;
        }
        return (int) Math.floor(fill / inventory.method_5439() * 14) + (nonEmpty > 0 ? 1 : 0);
    }
}
