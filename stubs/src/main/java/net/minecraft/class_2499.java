// Stand-in for the host's NbtList: only what the mod uses.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> items = new ArrayList<>();
    @Override public class_2520 get(int i) { return items.get(i); }
    @Override public int size() { return items.size(); }
    @Override public class_2520 set(int i, class_2520 e) { return items.set(i, e); }
    /**
     * Accepts any element type, unlike the host's NbtList, which throws when element types are
     * mixed.
     */
    @Override public void add(int i, class_2520 e) { items.add(i, e); }
    @Override public class_2520 remove(int i) { return items.remove(i); }
    public class_2487 method_10602(int i) { return i >= 0 && i < items.size() && items.get(i) instanceof class_2487 c ? c : new class_2487(); }
    @Override public class_2499 method_10707() { class_2499 copy = new class_2499(); for (class_2520 e : items) copy.add(e.method_10707()); return copy; }
}
