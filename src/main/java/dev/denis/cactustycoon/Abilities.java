/*
 * Adjusts a server player's attribute modifiers from their skill levels and adds bonus cactus
 * drops when a grown cactus block breaks. Both read the player's Economy account. applySkills
 * rewrites one named modifier per skill, then trims current health to the new maximum. fortune
 * credits the player who broke the block, or else the owner of a SandEntity just below, and rolls
 * extra cactus from that owner's fortune level.
 */
package dev.denis.cactustycoon;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/** Skill-based attribute modifiers and bonus cactus drops live here. */
public final class Abilities {
    /**
     * Each skill level is scaled into a modifier amount, so walking level 5 gives 5 * 0.02 = 0.10.
     * The health clamp runs last because a lower vitality modifier can leave current health above
     * the new maximum.
     */
    public static void applySkills(class_3222 player) {
        Economy.Account account = Economy.get(player.method_5682()).account(player.method_5667());
        modifier(player, "walking", class_5134.field_23719, account.walkingLevel * 0.02,
                class_1322.class_1323.field_6330);
        modifier(player, "efficiency", class_5134.field_49076, account.efficiencyLevel * 0.10,
                class_1322.class_1323.field_6330);
        modifier(player, "swimming", class_5134.field_51578, account.swimmingLevel * 0.05,
                class_1322.class_1323.field_6328);
        modifier(player, "vitality", class_5134.field_23716, account.healthLevel,
                class_1322.class_1323.field_6328);
        modifier(player, "strength", class_5134.field_23721, account.damageLevel * 0.5,
                class_1322.class_1323.field_6328);
        if (player.method_6032() > player.method_6063()) player.method_6033(player.method_6063());
    }

    /**
     * A modifier whose amount is unchanged is left alone. Otherwise the old one is removed and a
     * new one is added only when the amount is positive, so a level of 0 just removes it.
     */
    private static void modifier(class_3222 player, String name, class_6880<class_1320> attribute,
                                 double amount, class_1322.class_1323 operation) {
        class_1324 instance = player.method_5996(attribute);
        if (instance == null) return;
        class_2960 id = CactusTycoon.id(name);
        class_1322 existing = instance.method_6199(id);
        // This is an exact double comparison against the amount computed from the same formula, so
        // the same level always matches.
        if (existing != null && existing.comp_2449() == amount) return;
        instance.method_6200(id);
        if (amount > 0) instance.method_26835(new class_1322(id, amount, operation));
    }

    /**
     * The same list is returned unchanged unless the block is field_10029 and the drops contain at
     * least one cactus stack.
     */
    public static List<class_1799> fortune(class_2680 state, class_3218 world, class_2338 pos, class_1297 breaker,
                                          List<class_1799> drops) {
        if (!state.method_27852(class_2246.field_10029)
                || drops.stream().noneMatch(stack -> stack.method_31574(class_1802.field_17520))) return drops;
        UUID owner = breaker instanceof class_1657 player ? player.method_5667() : null;
        if (owner == null) {
            // Without a player breaker, credit the owner of the Special Sand up to three blocks below.
            class_2338 cursor = pos.method_10074();
            for (int depth = 0; depth < 3; depth++, cursor = cursor.method_10074()) {
                if (world.method_8321(cursor) instanceof SandEntity sand) {
                    owner = sand.owner;
                    break;
                }
            }
        }
        if (owner == null) return drops;
        // Only a grown cactus rolls bonus drops, and the level is clamped to 0..10.
        int level = state.method_11654(NaturalCactus.GROWN)
                ? Math.clamp(Economy.get(world.method_8503()).account(owner).fortuneLevel, 0, 10)
                : 0;
        // The level's tens go straight into the bonus, and the ones give a chance out of 10 at one
        // more. Level 7 adds 1 cactus when nextInt(10) is below 7, a 70% chance, while level 10
        // always adds exactly 1.
        int bonus = level / 10 + (world.field_9229.method_43048(10) < level % 10 ? 1 : 0);
        List<class_1799> result = new ArrayList<>(drops);
        if (bonus > 0) result.add(new class_1799(class_1802.field_17520, bonus));
        // An odd farmVictories count sets cactusShield on every cactus stack in the result. That
        // includes stacks taken from the incoming drops list, since the copy shares those stack
        // objects.
        if ((Economy.get(world.method_8503()).farmVictories(owner) & 1) != 0) {
            for (class_1799 stack : result) {
                if (stack.method_31574(class_1802.field_17520)) {
                    class_9279.method_57452(class_9334.field_49628, stack,
                            nbt -> nbt.method_10556("cactusShield", true));
                }
            }
        }
        return result;
    }
}
