// Stand-in for the host's DamageSources: only what the mod uses.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48812(class_1309 attacker) { return new class_1282(class_8111.MOB_ATTACK, attacker, attacker); }
    public class_1282 playerAttack(class_1657 attacker) { return new class_1282(class_8111.PLAYER_ATTACK, attacker, attacker); }
    public class_1282 arrow(class_1665 arrow, class_1297 attacker) { return new class_1282(class_8111.ARROW, arrow, attacker); }
    /**
     * A new source each call; the host caches one.
     */
    public class_1282 cactus() { return new class_1282(class_8111.field_42344, null, null); }
}
