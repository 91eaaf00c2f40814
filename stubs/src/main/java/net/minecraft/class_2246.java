// Stand-in for the host's Blocks: only what the mod uses.
package net.minecraft;

public final class class_2246 {
    /**
     * A plain block here, unlike the game's own air block type.
     */
    public static final class_2248 field_10124 = register("air", new class_2248(class_2248.class_2251.method_9637().method_22488().method_51371()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_2248.class_2251.method_9637().method_9629(1.5f, 6)));
    /**
     * A plain block, so this sand never falls as it does in the game.
     */
    public static final class_2248 field_10102 = register("sand", new class_2248(class_2248.class_2251.method_9637().method_9632(0.5f)));
    public static final class_2248 field_9979 = register("sandstone", new class_2248(class_2248.class_2251.method_9637().method_9632(0.8f)));
    public static final class_2248 field_10292 = register("chiseled_sandstone", new class_2248(class_2248.class_2251.method_9630(field_9979)));
    public static final class_2248 field_10361 = register("cut_sandstone", new class_2248(class_2248.class_2251.method_9630(field_9979)));
    public static final class_2248 field_10467 = register("smooth_sandstone", new class_2248(class_2248.class_2251.method_9637().method_9629(2, 6)));
    public static final class_2248 field_10029 = register("cactus", new class_2266(class_2248.class_2251.method_9637().method_9632(0.4f).method_22488()));
    /**
     * A plain block, so this fire never spreads or goes out as it does in the game.
     */
    public static final class_2248 field_10036 = register("fire", new class_2248(class_2248.class_2251.method_9637().method_22488().method_51371().method_9631(state -> 15)));
    public static final class_2248 field_10316 = register("nether_portal", new class_2423(class_2248.class_2251.method_9637().method_9632(-1).method_22488().method_9631(state -> 11)));
    public static final class_2248 field_10312 = register("hopper", new class_2377(class_2248.class_2251.method_9637().method_9629(3, 4.8f).method_22488()));
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_2248.class_2251.method_9637().method_9629(5, 6)));
    public static final class_2248 field_10205 = register("gold_block", new class_2248(class_2248.class_2251.method_9637().method_9629(3, 6)));
    public static final class_2248 field_10234 = register("emerald_block", new class_2248(class_2248.class_2251.method_9637().method_9629(5, 6)));
    /**
     * Gives no redstone power, unlike the game's block.
     */
    public static final class_2248 field_10002 = register("redstone_block", new class_2248(class_2248.class_2251.method_9637().method_9629(5, 6)));
    public static final class_2248 field_10540 = register("obsidian", new class_2248(class_2248.class_2251.method_9637().method_9629(50, 1200)));
    public static final class_2248 field_22423 = register("crying_obsidian", new class_2248(class_2248.class_2251.method_9630(field_10540).method_9631(state -> 10)));
    /**
     * No axis property here, unlike the game's pillar blocks; polished basalt also lacks it.
     */
    public static final class_2248 field_10166 = register("bone_block", new class_2248(class_2248.class_2251.method_9637().method_9632(2)));
    public static final class_2248 field_10174 = register("sea_lantern", new class_2248(class_2248.class_2251.method_9637().method_9632(0.3f).method_9631(state -> 15)));
    public static final class_2248 field_22122 = register("shroomlight", new class_2248(class_2248.class_2251.method_9637().method_9632(1).method_9631(state -> 15)));
    /**
     * No hanging or waterlogged properties, unlike the game's lantern.
     */
    public static final class_2248 field_22110 = register("soul_lantern", new class_2248(class_2248.class_2251.method_9637().method_9632(3.5f).method_22488().method_9631(state -> 10)));
    public static final class_2248 field_23151 = register("polished_basalt", new class_2248(class_2248.class_2251.method_9637().method_9629(1.25f, 4.2f)));
    public static final class_2248 field_23261 = register("lodestone", new class_2248(class_2248.class_2251.method_9637().method_9632(3.5f)));
    public static final class_2248 field_10058 = register("red_concrete", new class_2248(class_2248.class_2251.method_9637().method_9632(1.8f)));
    public static final class_2248 field_10458 = register("black_concrete", new class_2248(class_2248.class_2251.method_9630(field_10058)));
    public static final class_2248 field_10206 = register("purple_concrete", new class_2248(class_2248.class_2251.method_9630(field_10058)));
    public static final class_2248 field_10015 = register("magenta_terracotta", new class_2248(class_2248.class_2251.method_9637().method_9629(1.25f, 4.2f)));
    private static class_2248 register(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block); }
}
