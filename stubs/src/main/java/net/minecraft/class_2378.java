// Stand-in for the host's Registry: only what the mod uses.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517();
    class_2960 method_10221(T value);
    T method_10223(class_2960 id);
    T add(class_2960 id, T value);
    class_6880.class_6883<T> method_40290(class_5321<T> key);
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { registry.add(id, value); return value; }

    // A registry as a two-way map; with a default id, unknown values/ids read as that entry, as in the host's defaulted registries.
    final class Simple<T> implements class_2378<T> {
        private final class_5321<? extends class_2378<T>> key;
        private final class_2960 defaultId;
        private final Map<class_2960, T> byId = new LinkedHashMap<>();
        private final Map<T, class_2960> ids = new IdentityHashMap<>();
        private final Map<class_2960, class_6880.class_6883<T>> refs = new LinkedHashMap<>();
        public Simple(class_5321<? extends class_2378<T>> key, String defaultId) { this.key = key; this.defaultId = defaultId == null ? null : class_2960.method_60654(defaultId); }
        @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }
        /**
         * Re-adding an id here replaces its value and updates any reference to it, where the
         * game's registry rejects duplicate ids and values and refuses additions once frozen.
         */
        @Override public T add(class_2960 id, T value) { T old = byId.put(id, value); if (old != null) ids.remove(old); ids.put(value, id); if (refs.get(id) != null) refs.get(id).value = value; return value; }
        @Override public class_2960 method_10221(T value) { class_2960 id = ids.get(value); return id != null ? id : defaultId; }
        @Override public T method_10223(class_2960 id) { T v = byId.get(id); return v != null || defaultId == null ? v : byId.get(defaultId); }
        @Override public class_6880.class_6883<T> method_40290(class_5321<T> key) {
            T value = byId.get(key.method_29177());
            if (value == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
            return refs.computeIfAbsent(key.method_29177(), id -> new class_6880.class_6883<>(key, value));
        }
        @Override public Iterator<T> iterator() { return byId.values().iterator(); }
    }
}
