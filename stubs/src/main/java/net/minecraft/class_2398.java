// Stand-in for the host's ParticleTypes: only what the mod uses.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11205 = class_2400.of("crit");
    public static final class_2400 field_11214 = class_2400.of("explosion");
    public static final class_2400 field_11236 = class_2400.of("explosion_emitter");
    public static final class_2400 field_23190 = class_2400.of("happy_villager");
    public static final class_2400 field_29642 = class_2400.of("small_flame");
}
