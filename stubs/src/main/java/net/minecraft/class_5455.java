// Stand-in for the host's DynamicRegistryManager: only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// The static registries of class_7923 by key, plus the data-driven ones (enchantments) filled by their bootstrap.
public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();
    public class_5455() {
        for (class_2378<?> r : new class_2378<?>[]{class_7923.field_41175, class_7923.field_41178, class_7923.field_41177, class_7923.field_41181, class_7923.field_41187}) registries.put(r.method_30517(), r);
        class_2378<class_1887> enchantments = new class_2378.Simple<>(class_7924.field_41265, null);
        class_1893.bootstrap(enchantments);
        registries.put(class_7924.field_41265, enchantments);
    }
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> registry = (class_2378<E>) registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return registry;
    }
}
