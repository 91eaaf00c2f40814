// Stand-in for the host's Stats: only what the mod uses.
package net.minecraft;

public final class class_3468 {
    public static final class_3448<class_1792> field_15370 = new class_3448<>();
    public static final class_3448<class_1792> field_15392 = new class_3448<>();
}
