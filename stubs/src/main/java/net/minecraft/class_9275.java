// Stand-in for the host's BlockStateComponent: only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_9275(Map<String, String> comp_2381) {
    public static final class_9275 field_49284 = new class_9275(Map.of());
    public class_9275 { comp_2381 = Map.copyOf(comp_2381); }
    public <T extends Comparable<T>> class_9275 method_57420(class_2769<T> property, T value) {
        Map<String, String> next = new HashMap<>(comp_2381);
        next.put(property.method_11899(), property.method_11901(value));
        return new class_9275(next);
    }
    // Sets each stored property the state's block has; unknown names and values are skipped.
    public class_2680 applyTo(class_2680 state) {
        for (class_2769<?> property : state.method_26204().method_9595().method_11659()) state = apply(state, property);
        return state;
    }
    private <T extends Comparable<T>> class_2680 apply(class_2680 state, class_2769<T> property) {
        String text = comp_2381.get(property.method_11899());
        return text == null ? state : property.method_11900(text).map(v -> state.method_11657(property, v)).orElse(state);
    }
}
