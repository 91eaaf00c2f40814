/*
 * Defines the achievement tree as three branches of Nodes and measures each node's progress from
 * the player's Economy account, inventory and statistics. update checks every node in every branch
 * and records each id whose progress reaches its goal. purchase records Farm Shop buy ids
 * directly. sold keeps the lifetime cactus total that the sell nodes read, and each change ends
 * with economy.method_80.
 */
package dev.denis.cactustycoon;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_7923;

/** Achievement tree and progress tracking. */
public final class Achievements {
    /**
     * The id selects how progress computes this node's value, and the node is complete once that
     * value reaches goal.
     */
    public record Node(String id, String title, String description, class_1935 icon, long goal) {}

    /**
     * Branch 0 holds collecting, selling and shop nodes, branch 1 holds crafting and boss nodes,
     * and any other value builds the mastery branch.
     */
    public static List<Node> nodes(int branch) {
        List<Node> list = new ArrayList<>();
        if (branch == 0) {
            list.add(new Node("first_cactus", "A prickly beginning", "Collect your first cactus.", class_1802.field_17520, 1));
            for (long goal : new long[] {1, 100, 1_000, 10_000, 100_000, 1_000_000}) {
                list.add(new Node("sell_" + goal, goal == 1 ? "First sale" : "Sell " + String.format(Locale.ROOT, "%,d", goal),
                        "Manual and Seller sales both count.", class_1802.field_8687, goal));
            }
            for (class_1935 item : new class_1935[] {CactusTycoon.SAND, CactusTycoon.SELLER, CactusTycoon.VACUUM,
                    CactusTycoon.UPGRADER, CactusTycoon.LOADER}) {
                // The id is the item's registry path, built the same way as in purchase, so the
                // "buy_" ids match.
                String id = class_7923.field_41178.method_10221(item.method_8389()).method_12832();
                String name = item == CactusTycoon.SAND ? "Special Sand" : item == CactusTycoon.SELLER ? "Seller"
                        : item == CactusTycoon.VACUUM ? "Vacuum Hopper" : item == CactusTycoon.UPGRADER ? "Golden Upgrader"
                        : "Chunk Loader";
                list.add(new Node("buy_" + id, "First " + name, "Buy this item from the Farm Shop.", item, 1));
            }
        } else if (branch == 1) {
            // Crafting nodes start at tier 2, and tier n uses COMPRESSED[n - 1].
            for (int tier = 2; tier <= 6; tier++) {
                list.add(new Node("craft_" + tier, "Compressed Cactus x" + tier, "Craft this tier in a crafting grid.",
                        CactusTycoon.COMPRESSED[tier - 1], 1));
            }
            for (int tier = 1; tier <= 6; tier++) {
                list.add(new Node("boss_" + tier, "Defeat tier " + tier, BossArenas.NAMES[tier - 1], CactusTycoon.COMPRESSED[tier - 1], 1));
            }
        } else {
            for (Skill skill : Skill.values()) {
                list.add(new Node("max_" + skill.name(), skill.title + " master",
                        "Reach level " + skill.maxLevel() + '.', skill.icon, skill.maxLevel()));
            }
            list.add(new Node("max_price", "Market master", "Reach cactus price level 50.", class_1802.field_8695, Progression.MAX_PRICE_LEVEL));
            list.add(new Node("max_sand", "Perfect sand", "Upgrade a Special Sand block to level 15.",
                    CactusTycoon.SAND, Progression.MAX_SAND_LEVEL));
            list.add(new Node("auto_bow", "Automatic arsenal", "Purchase Auto Bow.", class_1802.field_8102, 1));
            list.add(new Node("siege", "Siege engineer", "Purchase Siege Arrows.", class_1802.field_8403, 1));
        }
        return list;
    }

    /**
     * A recorded id returns the full goal. Otherwise the id is matched by exact name or prefix,
     * and max_price and max_sand are tested before the general "max_" case, which passes the rest
     * to Skill.valueOf.
     */
    public static long progress(class_3222 player, Node node) {
        Economy.Account account = Economy.get(player.method_5682()).account(player.method_5667());
        if (account.achievements.contains(node.id())) return node.goal();
        String id = node.id();
        if (id.equals("first_cactus")) {
            // Holding cactus, having picked one up, or having sold any counts as 1.
            return player.method_31548().method_18861(class_1802.field_17520) > 0
                    || player.method_14248().method_15025(class_3468.field_15392.method_14956(class_1802.field_17520)) > 0
                    || account.cactusSold > 0 ? 1 : 0;
        }
        if (id.startsWith("sell_")) return Math.min(node.goal(), account.cactusSold);
        if (id.startsWith("craft_")) {
            // The tier is parsed from after "craft_", so "craft_4" checks the crafted statistic
            // for COMPRESSED[3].
            int tier = Integer.parseInt(id.substring(6));
            return player.method_14248().method_15025(
                    class_3468.field_15370.method_14956(CactusTycoon.COMPRESSED[tier - 1].method_8389())) > 0 ? 1 : 0;
        }
        // Subtraction binds tighter than the shift, so boss tier n tests bit n - 1: boss_3 masks
        // bossVictories with 4.
        if (id.startsWith("boss_")) return (account.bossVictories & (1 << Integer.parseInt(id.substring(5)) - 1)) != 0 ? 1 : 0;
        if (id.equals("max_price")) return Economy.get(player.method_5682()).farm(player.method_5667()).priceLevel;
        if (id.equals("max_sand")) return account.bestSandLevel;
        if (id.startsWith("max_")) return Skill.valueOf(id.substring(4)).level(account);
        if (id.equals("auto_bow")) return account.autoBowOwned ? 1 : 0;
        if (id.equals("siege")) return account.breakerOwned ? 1 : 0;
        // Ids matched by none of the tests, such as "buy_" nodes, stay at 0 here and complete only
        // when purchase records them.
        return 0;
    }

    /**
     * This rebuilds all three branches on every call and marks each newly reached node with its
     * own method_80 call.
     */
    public static void update(class_3222 player) {
        Economy economy = Economy.get(player.method_5682());
        Economy.Account account = economy.account(player.method_5667());
        for (int branch = 0; branch < 3; branch++) {
            for (Node node : nodes(branch)) {
                if (!account.achievements.contains(node.id()) && progress(player, node) >= node.goal()) {
                    account.achievements.add(node.id());
                    economy.method_80();
                }
            }
        }
    }

    public static void purchase(class_3222 player, class_1935 item) {
        Economy economy = Economy.get(player.method_5682());
        economy.account(player.method_5667()).achievements
                .add("buy_" + class_7923.field_41178.method_10221(item.method_8389()).method_12832());
        economy.method_80();
    }

    /**
     * For example, with cactusSold at Long.MAX_VALUE - 5 and amount 10, the min gives
     * Long.MAX_VALUE - 10, and adding 10 stops at Long.MAX_VALUE.
     */
    public static void sold(Economy economy, UUID owner, long amount) {
        Economy.Account account = economy.account(owner);
        // Saturating add so the lifetime total never overflows.
        account.cactusSold = Math.min(Long.MAX_VALUE - amount, account.cactusSold) + amount;
        economy.method_80();
    }
}
