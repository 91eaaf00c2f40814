/*
 * Computes boss rewards from Balance settings with per-tier defaults, and turns the bossVictories
 * bitmask, bit tier-1 for each beaten tier, into lasting perks: the sand level cap, a sand
 * discount for tier 6 and spike resistance for tier 5. BossArenas.award calls grant and then
 * dropExtras after each accepted kill.
 */
package dev.denis.cactustycoon;

import net.minecraft.class_1303;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_9275;
import net.minecraft.class_9334;

public final class BossRewards {
    public static int nextExperience(Economy.Account account, int tier) {
        if (tier != 1) return Balance.integer("boss." + tier + ".experience", (new int[]{0,50,100,200,400,800})[tier - 1], 0, 100000);
        // Tier 1 carries a remainder: 1395 with remainder 0 gives 23 and keeps 15, the next win
        // 1410 gives 23 and keeps 30, averaging 23.25; it changes the account, so the caller
        // saves.
        int total = Balance.integer("boss.1.experiencePer60Wins", 1395, 0, 1000000) + account.prickletXpRemainder;
        account.prickletXpRemainder = total % 60; return total / 60;
    }


    public static void dropExtras(class_3222 player, CactusBossEntity boss) {
        Economy economy = Economy.get(player.method_5682());
        int experience = nextExperience(economy.account(player.method_5667()), boss.tier());
        economy.method_80();
        class_1303.method_31493(player.method_51469(), boss.method_19538(), experience);
        if (player.method_59922().method_43058() < Balance.value("boss.moneyPouchChance", .10, 0, 1))
            boss.method_5775(new class_1799(CactusTycoon.MONEY_POUCHES[boss.tier() - 1]));
    }

    public static long money(int tier, boolean first) {
        long base = Balance.cents("boss." + tier + ".firstMoneyCents", (new long[]{25000, 150000, 1000000, 7500000, 50000000, 250000000})[tier - 1]);
        // Repeat wins pay a rounded fraction, default 0.10; tier 2's default 150000 becomes 15000.
        return first ? base : Math.round(base * Balance.value("boss.repeatMoneyFraction", .10, 0, 1));
    }

    public static int sandCount(int tier) {
        return Balance.integer("boss." + tier + ".sandCount", (new int[]{2,3,4,6,8,12})[tier - 1], 0, 64);
    }

    public static int sandLevel(int tier) {
        return Balance.integer("boss." + tier + ".sandLevel", tier * 2 + 1, 1, Progression.MAX_SAND_LEVEL);
    }

    public static int cap(Economy.Account account) {
        int cap = Balance.integer("sand.initialLevelCap", 5, 1, Progression.MAX_SAND_LEVEL);
        // Takes the largest cap among beaten tiers, never below the initial one; beating tiers 1
        // and 3 with defaults gives max(5, 7, 11) = 11.
        for (int tier = 1; tier <= 6; tier++) if ((account.bossVictories & (1 << (tier - 1))) != 0)
            cap = Math.max(cap, Balance.integer("boss." + tier + ".sandCap", (new int[]{7,9,11,13,14,15})[tier - 1], 1, Progression.MAX_SAND_LEVEL));
        return cap;
    }

    public static long sandCost(Economy.Account account, int level) {
        // Mask 32 is tier 6's bit.
        return Math.round(Progression.sandUpgradeCost(level) * ((account.bossVictories & 32) != 0 ? 1 - Balance.value("boss.sandDiscount", .10, 0, 1) : 1));
    }

    public static float spikeMultiplier(class_3222 player) {
        // Mask 16 is tier 5's bit.
        return (float) ((Economy.get(player.method_5682()).account(player.method_5667()).bossVictories & 16) != 0 ? 1 - Balance.value("boss.spikeResistance", .10, 0, 1) : 1);
    }

    public static String permanent(int tier) {
        return "Sand cap " + Balance.integer("boss." + tier + ".sandCap", (new int[]{7,9,11,13,14,15})[tier - 1], 1, Progression.MAX_SAND_LEVEL)
                + (tier == 1 ? " + Cactus Ward" : tier == 2 ? " + Cactus Immunity" : tier == 5 ? " + spike resistance" : tier == 6 ? " + sand discount" : "");
    }

    public static void grant(class_3222 player, int tier, boolean first) {
        Economy.get(player.method_5682()).credit(player.method_5667(), money(tier, first));
        // Money is paid on every win, sand and bonus items only on the first.
        if (!first) return;
        if (sandCount(tier) > 0) {
            class_1799 deed = new class_1799(CactusTycoon.SAND, sandCount(tier));
            // Each sand item carries sandLevel as its LEVEL block state, default tier*2+1.
            deed.method_57379(class_9334.field_49623, class_9275.field_49284.method_57420(TycoonSandBlock.LEVEL, sandLevel(tier)));
            player.method_31548().method_7398(deed);
        }
        // Tiers 1 to 3 also give a bonus item: seller, vacuum, then loader.
        int bonusCount = Balance.integer("boss." + tier + ".bonusItemCount", tier <= 3 ? 1 : 0, 0, 64);
        if (tier <= 3 && bonusCount > 0)
            player.method_31548().method_7398(new class_1799(tier == 1 ? CactusTycoon.SELLER : tier == 2 ? CactusTycoon.VACUUM : CactusTycoon.LOADER, bonusCount));
        player.method_31548().method_5431();
    }
}
