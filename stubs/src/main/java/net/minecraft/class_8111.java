// Stand-in for the host's DamageTypes: only what the mod uses.
package net.minecraft;

public final class class_8111 {
    public static final class_8110 field_42344 = new class_8110("cactus");
    public static final class_8110 MOB_ATTACK = new class_8110("mob");
    public static final class_8110 PLAYER_ATTACK = new class_8110("player");
    public static final class_8110 ARROW = new class_8110("arrow");
}
