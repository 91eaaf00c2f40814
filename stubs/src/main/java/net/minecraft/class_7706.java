// Stand-in for the host's ItemGroups: only what the mod uses.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40197 = class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("creative_mode_tab")), class_2960.method_60656("functional_blocks"));
    private class_7706() {}
}
