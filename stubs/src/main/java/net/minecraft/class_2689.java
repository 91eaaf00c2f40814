// Stand-in for the host's StateManager: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

// Keeps one state per set of property values, so states compare with ==.
public class class_2689<O, S> {
    private final List<class_2769<?>> properties;
    private final Function<Map<class_2769<?>, Comparable<?>>, S> factory;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
    private class_2689(List<class_2769<?>> properties, Function<Map<class_2769<?>, Comparable<?>>, S> factory) { this.properties = List.copyOf(properties); this.factory = factory; }
    public List<class_2769<?>> method_11659() { return properties; }
    public S method_11664() {
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        for (class_2769<?> p : properties) values.put(p, p.method_11898().iterator().next());
        return state(values);
    }
    /**
     * States are made on first request and then cached, while the host's StateManager builds every
     * combination of values when it is built.
     */
    S state(Map<class_2769<?>, Comparable<?>> values) { return states.computeIfAbsent(Map.copyOf(values), factory); }

    public static class class_2690<O, S> {
        private final List<class_2769<?>> properties = new ArrayList<>();
        public class_2690<O, S> method_11667(class_2769<?>... add) { for (class_2769<?> p : add) if (!properties.contains(p)) properties.add(p); return this; }
        public class_2689<O, S> build(Function<Map<class_2769<?>, Comparable<?>>, S> factory) { return new class_2689<>(properties, factory); }
    }
}
