// Stand-in for the host's DataTracker: only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values;
    private class_2945(Map<class_2940<?>, Object> values) { this.values = values; }
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) { return new class_2940<>(handler); }
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Tracked data was not registered");
        return key.handler.valueType.cast(values.get(key));
    }
    /**
     * Only stores the value; the host's DataTracker also marks changed entries dirty and notifies
     * the entity.
     */
    public <T> void method_12778(class_2940<T> key, T value) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Tracked data was not registered");
        values.put(key, value);
    }
    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();
        public <T> class_9222 method_56912(class_2940<T> key, T value) { values.put(key, value); return this; }
        public class_2945 build() { return new class_2945(values); }
    }
}
