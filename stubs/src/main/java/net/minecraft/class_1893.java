// Stand-in for the host's Enchantments: only what the mod uses.
package net.minecraft;

public final class class_1893 {
    public static final class_5321<class_1887> field_9125 = class_5321.method_29179(class_7924.field_41265, class_2960.method_60656("infinity"));
    public static final class_5321<class_1887> field_9101 = class_5321.method_29179(class_7924.field_41265, class_2960.method_60656("mending"));
    private class_1893() {}
    // The host loads enchantments as data; the stand-in's registry holder fills its enchantment registry with this.
    public static void bootstrap(class_2378<class_1887> registry) { class_2378.method_10230(registry, field_9125.method_29177(), new class_1887(1)); class_2378.method_10230(registry, field_9101.method_29177(), new class_1887(1)); }
}
