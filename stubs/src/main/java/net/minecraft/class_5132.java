// Stand-in for the host's DefaultAttributeContainer: only what the mod uses.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> bases;
    private class_5132(Map<class_6880<class_1320>, Double> bases) { this.bases = bases; }
    public Map<class_6880<class_1320>, class_1324> createInstances() {
        Map<class_6880<class_1320>, class_1324> out = new LinkedHashMap<>();
        bases.forEach((attribute, base) -> out.put(attribute, new class_1324(base)));
        return out;
    }
    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> bases = new LinkedHashMap<>();
        public class_5133 method_26868(class_6880<class_1320> attribute, double base) { bases.put(attribute, base); return this; }
        public class_5133 method_26867(class_6880<class_1320> attribute) { return method_26868(attribute, attribute.comp_349().defaultValue); }
        /**
         * Copies the map, so the builder stays usable after build, unlike Minecraft's builder,
         * which throws once built.
         */
        public class_5132 build() { return new class_5132(new LinkedHashMap<>(bases)); }
    }
}
