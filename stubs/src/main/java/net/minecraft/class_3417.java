// Stand-in for the host's SoundEvents: only what the mod uses.
package net.minecraft;

/**
 * These are plain records built from ids; the host registers each sound event in its registry.
 */
public final class class_3417 {
    public static final class_3414 field_14633 = class_3414.of("entity.skeleton.shoot");
    public static final class_3414 field_14671 = class_3414.of("entity.ravager.ambient");
    public static final class_3414 field_14692 = class_3414.of("entity.evoker_fangs.attack");
    public static final class_3414 field_14740 = class_3414.of("block.grass.break");
    public static final class_3414 field_14773 = class_3414.of("entity.ravager.death");
    public static final class_3414 field_15000 = class_3414.of("entity.evoker.cast_spell");
    public static final class_3414 field_15053 = class_3414.of("block.grass.step");
    public static final class_3414 field_15086 = class_3414.of("entity.ravager.hurt");
    public static final class_3414 field_15145 = class_3414.of("item.flintandsteel.use");
    public static final class_3414 field_15193 = class_3414.of("entity.evoker.prepare_summon");
    public static final class_3414 field_15215 = class_3414.of("block.grass.hit");
    public static final class_3414 field_40059 = class_3414.of("entity.evoker.ambient");
}
