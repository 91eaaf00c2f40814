// Stand-in for the host's DynamicRegistryManager: only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// The static registries of class_7923 by their key; any other key (e.g. enchantments) gets its own registry, filled by whoever loads it.
public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();
    public class_5455() { for (class_2378<?> r : new class_2378<?>[]{class_7923.field_41175, class_7923.field_41178, class_7923.field_41177, class_7923.field_41181, class_7923.field_41187}) registries.put(r.method_30517(), r); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2378.Simple((class_5321) k, null)); }
}
