// Stand-in for the host's Inventories: only what the mod uses.
package net.minecraft;

import java.util.List;

// Saves non-empty slots under "Items" as {Slot, id, count, custom data}.
public final class class_1262 {
    private class_1262() {}
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || amount <= 0 || stacks.get(slot).method_7960()) return class_1799.field_8037;
        class_1799 stack = stacks.get(slot), taken = stack.method_46651(Math.min(amount, stack.method_7947()));
        stack.method_7934(taken.method_7947());
        return taken;
    }
    public static class_1799 method_5428(List<class_1799> stacks, int slot) { return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037; }
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            if (stack.method_7960()) continue;
            class_2487 tag = new class_2487();
            // Slot is stored as an int here; Minecraft stores it as a byte and reads it back
            // masked to 0 to 255.
            tag.method_10569("Slot", i);
            tag.method_10582("id", class_7923.field_41178.method_10221(stack.method_7909()).toString());
            tag.method_10569("count", stack.method_7947());
            // Only the custom data component survives; Minecraft's encoding keeps every component
            // of the stack.
            class_9279 custom = stack.method_57824(class_9334.field_49628);
            if (custom != null) tag.method_10566("custom_data", custom.method_57461());
            list.add(tag);
        }
        nbt.method_10566("Items", list);
        return nbt;
    }
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2499 list = nbt.method_10554("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 tag = list.method_10602(i);
            int slot = tag.method_10550("Slot");
            if (slot < 0 || slot >= stacks.size()) continue;
            class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(tag.method_10558("id"))), tag.method_10550("count"));
            if (tag.method_10545("custom_data")) stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag.method_10562("custom_data")));
            stacks.set(slot, stack);
        }
    }
}
