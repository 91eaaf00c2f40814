// Stand-in for the host's Items: only what the mod uses.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_17520 = register("cactus", new class_1747(class_2246.field_10029, new class_1792.class_1793()));
    public static final class_1792 field_22016 = register("soul_lantern", new class_1747(class_2246.field_22110, new class_1792.class_1793()));
    /**
     * A plain item here, though the host's lantern is a block item, so using it places nothing.
     */
    public static final class_1792 field_16539 = register("lantern", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8107 = register("arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8102 = register("bow", new class_1753(new class_1792.class_1793().maxDamage(384)));
    public static final class_1792 field_8399 = register("crossbow", new class_1764(new class_1792.class_1793().maxDamage(465)));
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792(new class_1792.class_1793().maxDamage(64)));
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8695 = register("gold_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8463 = register("golden_apple", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8802 = register("diamond_sword", new class_1792(new class_1792.class_1793().maxDamage(1561)));
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8407 = register("paper", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8529 = register("book", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8137 = register("nether_star", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8449 = register("ender_eye", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8839 = register("lime_dye", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8197 = register("red_dye", new class_1792(new class_1792.class_1793()));
    /**
     * A plain item here, though the host's lever is a block item; using it places nothing.
     */
    public static final class_1792 field_8865 = register("lever", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8403 = register("iron_pickaxe", new class_1792(new class_1792.class_1793().maxDamage(250)));
    public static final class_1792 field_8335 = register("golden_pickaxe", new class_1792(new class_1792.class_1793().maxDamage(32)));
    public static final class_1792 field_8753 = register("golden_boots", new class_1792(new class_1792.class_1793().maxDamage(91)));
    public static final class_1792 field_8207 = register("heart_of_the_sea", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8255 = register("shield", new class_1792(new class_1792.class_1793().maxDamage(336)));
    /**
     * The host's chest is a block item; here it is a plain item that places nothing on use.
     */
    public static final class_1792 field_8106 = register("chest", new class_1792(new class_1792.class_1793()));
    static {
        // A block item for every other vanilla block of the stand-in that has one in the host.
        for (class_2248 block : class_7923.field_41175) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            if (id.method_12836().equals("minecraft") && block != class_2246.field_10124 && block != class_2246.field_10036
                    && block != class_2246.field_10316 && class_7923.field_41178.method_10223(id) == field_8162)
                register(id.method_12832(), new class_1747(block, new class_1792.class_1793()));
        }
    }
    private class_1802() {}
    private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item); }
}
