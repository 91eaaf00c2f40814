// Stand-in for the host's PersistentStateManager: only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        class_18 state = loaded.get(id);
        if (state == null) {
            class_2487 nbt = saved.get(id);
            state = nbt == null ? type.constructor().get() : type.deserializer().read(nbt.method_10553(), null);
            loaded.put(id, state);
        }
        return (T) state;
    }
    // Writes every dirty state to NBT, as a world save does.
    public void save() { loaded.forEach((id, state) -> { if (state.method_79()) { saved.put(id, state.method_75(new class_2487(), null)); state.method_78(false); } }); }
    // Forgets the loaded states, so the next method_17924 reads them back from the saved NBT.
    public void reload() { loaded.clear(); }
    public class_2487 saved(String id) { return saved.get(id); }
}
