// Stand-in for the host's PersistentState: only what the mod uses.
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_18 {
    private boolean dirty;
    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);
    public void method_80() { method_78(true); }
    public void method_78(boolean dirty) { this.dirty = dirty; }
    public boolean method_79() { return dirty; }
    // The reader is not generic, so the mod's raw `new class_8645(X::new, X::read, null)` compiles.
    public record class_8645<T extends class_18>(Supplier<T> constructor, Reader deserializer, Object dataFixTypes) {
        @FunctionalInterface public interface Reader { class_18 read(class_2487 nbt, class_7225.class_7874 registries); }
    }
}
