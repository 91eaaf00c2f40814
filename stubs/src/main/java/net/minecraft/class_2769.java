// Stand-in for the host's Property (not named by the mod; base of the three properties): only what the mod uses.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;
    protected class_2769(String name, List<T> values) { this.name = name; this.values = List.copyOf(values); }
    public String method_11899() { return name; }
    public Collection<T> method_11898() { return values; }
    public String method_11901(T value) { return String.valueOf(value); }
    public Optional<T> method_11900(String text) { return values.stream().filter(v -> method_11901(v).equals(text)).findFirst(); }
    @Override public String toString() { return "Property{name=" + name + ", values=" + values + "}"; }
}
