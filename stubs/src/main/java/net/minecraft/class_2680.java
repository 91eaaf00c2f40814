// Stand-in for the host's BlockState: only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// One instance per block and set of property values (canonical through the block's state manager).
public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;
    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_51176() { return false; }
    public boolean method_45474() { return block.field_23155.replaceable; }
    // Solid: an opaque (full, non-air) block.
    public boolean method_26212(class_1922 world, class_2338 pos) { return block.field_23155.opaque && !method_26215(); }
    public boolean method_31709() { return block instanceof class_2237; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Object value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property.method_11899() + " as it does not exist in " + block);
        return (T) value;
    }
    /**
     * A property missing from this block but given an allowed value yields a new state holding
     * that extra property, while the host's BlockState throws because the property does not exist.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!property.method_11898().contains(value)) throw new IllegalArgumentException("Cannot set property " + property.method_11899() + " to " + value + " on " + block);
        if (value.equals(values.get(property))) return this;
        Map<class_2769<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(property, value);
        return block.method_9595().state(next);
    }
    public float method_26214(class_1922 world, class_2338 pos) { return block.field_23155.hardness; }
    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) { block.method_9514(this, world, pos, random); }
    public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) { return block.method_9530(this, world, pos, context); }
    @Override public String toString() {
        StringBuilder b = new StringBuilder(block.toString());
        if (!values.isEmpty()) { b.append('['); values.forEach((p, v) -> b.append(b.charAt(b.length() - 1) == '[' ? "" : ",").append(p.method_11899()).append('=').append(name(p, v))); b.append(']'); }
        return b.toString();
    }
    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(class_2769<T> property, Object value) { return property.method_11901((T) value); }
}
