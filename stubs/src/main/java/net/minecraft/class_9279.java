// Stand-in for the host's NbtComponent: only what the mod uses.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    private final class_2487 nbt;
    private class_9279(class_2487 nbt) { this.nbt = nbt; }
    public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt.method_10553()); }
    public static void method_57452(class_9331<class_9279> type, class_1799 stack, Consumer<class_2487> modifier) {
        class_2487 copy = stack.method_57825(type, field_49302).method_57461();
        modifier.accept(copy);
        // Stores even an empty compound, unlike the host, which removes the component when the
        // edited compound is empty.
        stack.method_57379(type, new class_9279(copy));
    }
    public class_2487 method_57461() { return nbt.method_10553(); }
    @Override public boolean equals(Object o) { return o instanceof class_9279 c && c.nbt.equals(nbt); }
    @Override public int hashCode() { return nbt.hashCode(); }
    @Override public String toString() { return nbt.toString(); }
}
