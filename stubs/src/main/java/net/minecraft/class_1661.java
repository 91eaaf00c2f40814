// Stand-in for the host's PlayerInventory: only what the mod uses.
package net.minecraft;

import java.util.List;

// Slots 0-35 main (0-8 hotbar), 36-39 armor, 40 offhand.
public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> lists = List.of(field_7547, field_7548, field_7544);
    public int field_7545;
    public class_1661(class_1657 player) { field_7546 = player; }
    private class_2371<class_1799> listOf(int slot) {
        for (class_2371<class_1799> list : lists) { if (slot < list.size()) return list; slot -= list.size(); }
        return null;
    }
    private int indexIn(int slot) { for (class_2371<class_1799> list : lists) { if (slot < list.size()) return slot; slot -= list.size(); } return -1; }
    @Override public int method_5439() { return 41; }
    @Override public boolean method_5442() { return lists.stream().allMatch(l -> l.stream().allMatch(class_1799::method_7960)); }
    @Override public class_1799 method_5438(int slot) { class_2371<class_1799> l = slot < 0 ? null : listOf(slot); return l == null ? class_1799.field_8037 : l.get(indexIn(slot)); }
    @Override public void method_5447(int slot, class_1799 stack) { class_2371<class_1799> l = slot < 0 ? null : listOf(slot); if (l != null) l.set(indexIn(slot), stack); }
    @Override public class_1799 method_5434(int slot, int amount) { class_2371<class_1799> l = slot < 0 ? null : listOf(slot); return l == null ? class_1799.field_8037 : class_1262.method_5430(l, indexIn(slot), amount); }
    @Override public class_1799 method_5441(int slot) { class_2371<class_1799> l = slot < 0 ? null : listOf(slot); return l == null ? class_1799.field_8037 : class_1262.method_5428(l, indexIn(slot)); }
    /**
     * Does nothing, while the game's version raises a change counter.
     */
    @Override public void method_5431() {}
    @Override public boolean method_5443(class_1657 player) { return player == field_7546 && field_7546.method_5805(); }
    @Override public void method_5448() { lists.forEach(class_2371::clear); }
    public int method_18861(class_1792 item) {
        int count = 0;
        for (int i = 0; i < method_5439(); i++) if (method_5438(i).method_31574(item)) count += method_5438(i).method_7947();
        return count;
    }
    // Merges into the selected slot, the offhand, then matching main slots, then fills the first empty main slot; the stack shrinks by what went in.
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        int selected = field_7545, offhand = 40;
        for (int slot : new int[]{selected, offhand}) merge(slot, stack);
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) merge(slot, stack);
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            if (!field_7547.get(slot).method_7960()) continue;
            int put = Math.min(stack.method_7947(), method_58350(stack));
            field_7547.set(slot, stack.method_46651(put));
            stack.method_7934(put);
        }
        // Creative players get no special case, while the game empties a stack that fits nowhere
        // for them and reports success; here that case returns false.
        return stack.method_7947() < before;
    }
    private void merge(int slot, class_1799 stack) {
        class_1799 present = method_5438(slot);
        if (present.method_7960() || !class_1799.method_31577(present, stack)) return;
        int put = Math.max(0, Math.min(stack.method_7947(), method_58350(present) - present.method_7947()));
        present.method_7933(put);
        stack.method_7934(put);
    }
    public void method_7398(class_1799 stack) {
        method_7394(stack);
        if (!stack.method_7960()) { field_7546.method_5775(stack.method_7972()); stack.method_7939(0); }
    }
}
