// Stand-in for the host's EntityAttributes: only what the mod uses.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0);
    public static final class_6880<class_1320> field_23717 = register("generic.follow_range", 32.0);
    public static final class_6880<class_1320> field_23718 = register("generic.knockback_resistance", 0.0);
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7);
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0);
    public static final class_6880<class_1320> field_23724 = register("generic.armor", 0.0);
    public static final class_6880<class_1320> field_23727 = register("zombie.spawn_reinforcements", 0.0);
    public static final class_6880<class_1320> field_47760 = register("generic.scale", 1.0);
    public static final class_6880<class_1320> field_49076 = register("player.block_break_speed", 1.0);
    public static final class_6880<class_1320> field_51578 = register("generic.water_movement_efficiency", 0.0);
    /**
     * Only wraps the attribute in a direct entry, unlike the host, which registers each attribute
     * under its id.
     */
    private static class_6880<class_1320> register(String id, double defaultValue) { return class_6880.method_40223(new class_1320("attribute.name." + id, defaultValue)); }
}
