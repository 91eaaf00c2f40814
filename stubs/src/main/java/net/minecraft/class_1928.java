// Stand-in for the host's GameRules: only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<Integer> field_19399 = new class_4313<>("randomTickSpeed", 3);
    private final Map<class_4313<?>, Integer> values = new HashMap<>();
    public int method_8356(class_4313<Integer> key) { return values.getOrDefault(key, key.initial()); }
    public record class_4313<T>(String name, int initial) {}
}
