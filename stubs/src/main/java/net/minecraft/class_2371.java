// Stand-in for the host's DefaultedList: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends java.util.AbstractList<E> {
    private final List<E> items;
    private final E fill;
    private class_2371(List<E> items, E fill) { this.items = items; this.fill = fill; }
    public static <E> class_2371<E> method_10213(int size, E fill) { return new class_2371<>(new ArrayList<>(Collections.nCopies(size, fill)), fill); }
    @Override public E get(int i) { return items.get(i); }
    @Override public E set(int i, E e) { return items.set(i, java.util.Objects.requireNonNull(e)); }
    @Override public int size() { return items.size(); }
    // Fixed size: clearing refills every slot with the default value.
    @Override public void clear() { Collections.fill(items, fill); }
}
