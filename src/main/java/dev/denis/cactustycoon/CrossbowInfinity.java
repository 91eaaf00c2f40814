/*
 * Sells Infinity for the held bow or crossbow. eligible checks the main-hand item and its current
 * Infinity level. purchase rechecks eligibility, spends from the player's farm through Economy and
 * then enchants. infinity looks the enchantment up in the world's registry on each call.
 */
package dev.denis.cactustycoon;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/** Infinity bought per weapon for the bow or crossbow in the main hand. */
public final class CrossbowInfinity {
    private CrossbowInfinity() {}

    public static boolean eligible(class_3222 player) {
        class_1799 stack = player.method_6047();
        // Eligible only when the main-hand stack is one of the two weapons and its Infinity level
        // is 0, so an empty hand or an already enchanted weapon is refused.
        return (stack.method_31574(class_1802.field_8102) || stack.method_31574(class_1802.field_8399)) && class_1890.method_8225(infinity(player), stack) == 0;
    }

    /** Adds Infinity I to the held weapon, keeping its other enchantments. */
    public static boolean purchase(class_3222 player) {
        if (!eligible(player)) { player.method_7353(class_2561.method_43470("Hold a bow or crossbow without Infinity."), true); return false; }
        long cost = Progression.CROSSBOW_INFINITY_COST;
        // The money is taken before enchanting, and a failed spend leaves both the balance and the
        // weapon untouched.
        if (!Economy.get(player.method_5682()).spend(player.method_5667(), cost)) { player.method_7353(class_2561.method_43470("You need " + Progression.money(cost)), true); return false; }
        player.method_6047().method_7978(infinity(player), 1);
        player.method_7353(class_2561.method_43470("Infinity added for " + Progression.money(cost)), true);
        return true;
    }

    private static class_6880<class_1887> infinity(class_3222 player) { return player.method_37908().method_30349().method_30530(class_7924.field_41265).method_40290(class_1893.field_9125); }
}
