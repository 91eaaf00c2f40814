// Stand-in for the host's ItemEnchantmentsComponent: only what the mod uses.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of());
    private final Map<class_6880<class_1887>, Integer> levels;
    private class_9304(Map<class_6880<class_1887>, Integer> levels) { this.levels = levels; }
    public int method_57536(class_6880<class_1887> enchantment) { return levels.getOrDefault(enchantment, 0); }
    // Keeps the higher level when the enchantment is already there, as the host's builder does.
    public class_9304 with(class_6880<class_1887> enchantment, int level) {
        Map<class_6880<class_1887>, Integer> next = new LinkedHashMap<>(levels);
        next.merge(enchantment, level, Math::max);
        return new class_9304(next);
    }
    @Override public boolean equals(Object o) { return o instanceof class_9304 c && c.levels.equals(levels); }
    @Override public int hashCode() { return levels.hashCode(); }
    @Override public String toString() { return levels.toString(); }
}
