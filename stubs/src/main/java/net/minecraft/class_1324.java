// Stand-in for the host's EntityAttributeInstance: only what the mod uses.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private double base;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    public class_1324(double base) { this.base = base; }
    public double method_6201() { return base; }
    public void method_6192(double value) { base = value; }
    public class_1322 method_6199(class_2960 id) { return modifiers.get(id); }
    public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }
    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }
    public double method_6194() {
        double added = base, scale = 1;
        for (class_1322 m : modifiers.values()) {
            if (m.operation() == class_1322.class_1323.field_6328) added += m.comp_2449(); else scale += m.comp_2449();
        }
        // The result is never clamped to the attribute's allowed range, while the game clamps it.
        return added * scale;
    }
}
