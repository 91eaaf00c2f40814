// Stand-in for the host's RegistryEntry: only what the mod uses.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();
    static <T> class_6880<T> method_40223(T value) { return new Direct<>(value); }
    record Direct<T>(T comp_349) implements class_6880<T> {}
    // One per registered id, kept by its registry and rebound when the id is registered again.
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        T value;
        class_6883(class_5321<T> key, T value) { this.key = key; this.value = value; }
        @Override public T comp_349() { return value; }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
