/*
 * Holds every player's Account, the Farm wallets they spend from and the leader of each team, all
 * in one saved-data instance. Money moves through farm(), which resolves a player to their team's
 * shared Farm or to their own. join pools a player's farm into a team, creating the team on the
 * first invite, and leave splits a share back out. Mutating methods call method_80, and read and
 * method_75 store accounts and farms under separate tags, with each team's leader kept in its farm
 * entry.
 */
package dev.denis.cactustycoon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

/** Saved player accounts, farm wallets and teams. */
public final class Economy extends class_18 {
    /** A player's personal record: skills, unlocks and victories stay with the player in a team. */
    public static final class Account {
        public int fortuneLevel, walkingLevel, efficiencyLevel, swimmingLevel, healthLevel, damageLevel, bowLevel, rangeLevel, absorptionLevel;
        public boolean autoBowOwned, autoBowEnabled, breakerOwned, breakerEnabled;
        public final Set<String> achievements = new HashSet<>();
        public long cactusSold;
        /** Bit tier - 1 marks a defeated boss. */
        public int bossVictories;
        public int bestSandLevel, prickletXpRemainder;
        /**
         * The team id is also the key of the shared Farm and of leaders; null means a solo player.
         */
        public UUID team;
    }

    /** The wallet and price level a player spends from; production is not saved. */
    public static final class Farm {
        public long balance;
        public int priceLevel;
        public final ProductionWindow production = new ProductionWindow();
    }

    /**
     * Insertion order decides the order of members, so when a leader leaves, the remaining member
     * whose account was made earliest leads next.
     */
    private final Map<UUID, Account> accounts = new LinkedHashMap<>();
    /** Keyed by the player for a solo farm, by the team id for a shared one. */
    private final Map<UUID, Farm> farms = new HashMap<>();
    /**
     * Maps a team id to its leader's id; solo farms have no entry.
     */
    private final Map<UUID, UUID> leaders = new HashMap<>();

    public static Economy get(MinecraftServer server) {
        return (Economy) server.method_30002().method_17983().method_17924(new class_18.class_8645(Economy::new, Economy::read, null), "cactus_tycoon_economy");
    }

    /**
     * Any lookup creates and keeps an empty account, so that account is also saved.
     */
    public Account account(UUID player) { return accounts.computeIfAbsent(player, id -> new Account()); }

    /**
     * A solo player's farm is keyed by their own id and a member's by the team id; either is
     * created empty on first use.
     */
    public Farm farm(UUID player) { UUID team = account(player).team; return farms.computeIfAbsent(team == null ? player : team, id -> new Farm()); }

    /**
     * Adds without any bound or sign check, so a negative amount lowers the balance.
     */
    public void credit(UUID player, long cents) { farm(player).balance += cents; method_80(); }

    /**
     * Spending exactly the balance is allowed and leaves 0; a shortfall changes nothing and
     * returns false.
     */
    public boolean spend(UUID player, long cents) {
        Farm farm = farm(player);
        if (farm.balance < cents) return false;
        farm.balance -= cents; method_80(); return true;
    }

    /**
     * Bits are ORed across members: 0b001 from one member and 0b100 from another give 0b101, so
     * the whole farm counts tiers 1 and 3 as defeated.
     */
    public int farmVictories(UUID player) { int victories = 0; for (UUID id : members(player)) victories |= account(id).bossVictories; return victories; }

    /** A detached account carrying only the farm's pooled victories. */
    public Account farmBenefits(UUID player) { Account benefits = new Account(); benefits.bossVictories = farmVictories(player); return benefits; }

    public UUID team(UUID player) { return account(player).team; }

    public List<UUID> members(UUID player) {
        UUID team = team(player);
        // A solo player gets a one-element immutable list.
        if (team == null) return List.of(player);
        List<UUID> members = new ArrayList<>();
        accounts.forEach((id, account) -> { if (team.equals(account.team)) members.add(id); });
        return members;
    }

    /**
     * && binds tighter than ||, so two players without a team only match when they are the same
     * player.
     */
    public boolean sameTeam(UUID a, UUID b) { return a.equals(b) || team(a) != null && team(a).equals(team(b)); }

    /**
     * A solo player may invite, since the first join founds the team; inside a team only the
     * leader may invite.
     */
    public boolean canInvite(UUID player) { UUID team = team(player); return team == null || player.equals(leaders.get(team)); }

    /** A solo leader founds the team with their own farm; the joining player's farm is pooled into it. */
    public boolean join(UUID leader, UUID player) {
        // Refused for a self-invite, for a player already in a team, or for a leader who may not
        // invite.
        if (leader.equals(player) || team(player) != null || !canInvite(leader)) return false;
        UUID team = team(leader);
        if (team == null) {
            team = UUID.randomUUID();
            // The leader's solo farm moves under the new team id, keeping its balance and price
            // level.
            farms.put(team, farm(leader)); farms.remove(leader);
            account(leader).team = team; leaders.put(team, leader);
        }
        Farm shared = farms.get(team), own = farm(player);
        // The joiner's solo farm is removed once read, so only the shared one remains.
        farms.remove(player);
        shared.balance += own.balance;
        // Example: a leader at 500 cents and price level 2 and a joiner at 300 cents and level 4
        // give a shared farm of 800 cents at level 4.
        shared.priceLevel = Math.max(shared.priceLevel, own.priceLevel);
        account(player).team = team;
        method_80();
        return true;
    }

    /**
     * The leaver takes bank / members into a farm of their own at the team's price level. The next
     * member leads when the leader leaves; a single member left gets the farm back as their own.
     */
    public boolean leave(UUID player) {
        UUID team = team(player);
        if (team == null) return false;
        // rest still includes the leaver here, so the split divides by the full team size.
        List<UUID> rest = members(player);
        Farm shared = farm(player), own = new Farm();
        // Integer division keeps the remainder with the team: 1,000 cents among 3 members gives
        // the leaver 333 and leaves 667.
        own.balance = shared.balance / rest.size(); own.priceLevel = shared.priceLevel;
        shared.balance -= own.balance;
        rest.remove(player);
        account(player).team = null; farms.put(player, own);
        // With one member or none left, the team dissolves. A last member gets the shared farm
        // under their own id, replacing any farm stored there.
        if (rest.size() <= 1) {
            farms.remove(team); leaders.remove(team);
            if (!rest.isEmpty()) { account(rest.getFirst()).team = null; farms.put(rest.getFirst(), shared); }
        } else if (player.equals(leaders.get(team))) leaders.put(team, rest.getFirst());
        method_80();
        return true;
    }

    static Economy read(class_2487 tag, class_7225.class_7874 registries) {
        Economy data = new Economy(); class_2487 list = tag.method_10562("accounts");
        for (String key : list.method_10541()) {
            class_2487 item = list.method_10562(key); Account a = new Account();
            a.fortuneLevel = item.method_10550("fortune"); a.walkingLevel = item.method_10550("walking"); a.efficiencyLevel = item.method_10550("efficiency"); a.swimmingLevel = item.method_10550("swimming"); a.healthLevel = item.method_10550("health"); a.damageLevel = item.method_10550("damage"); a.bowLevel = item.method_10550("bow"); a.rangeLevel = item.method_10550("range"); a.absorptionLevel = item.method_10550("absorption");
            a.autoBowOwned = item.method_10577("autoBowOwned"); a.autoBowEnabled = item.method_10577("autoBowEnabled"); a.breakerOwned = item.method_10577("breakerOwned"); a.breakerEnabled = item.method_10577("breakerEnabled");
            // Achievements are stored as the keys of a compound, and only the keys are read.
            a.achievements.addAll(item.method_10562("achievements").method_10541());
            a.cactusSold = item.method_10537("cactusSold"); a.bossVictories = item.method_10550("bossVictories"); a.bestSandLevel = item.method_10550("bestSandLevel"); a.prickletXpRemainder = item.method_10550("prickletXpRemainder");
            // team is set only when the tag has it, so a solo account stays null.
            if (item.method_25928("team")) a.team = item.method_25926("team");
            data.accounts.put(UUID.fromString(key), a);
        }
        list = tag.method_10562("farms");
        for (String key : list.method_10541()) {
            class_2487 item = list.method_10562(key); Farm f = new Farm(); UUID id = UUID.fromString(key);
            // priceLevel is clamped to 0 through Progression.MAX_PRICE_LEVEL, while balance is
            // read as stored.
            f.balance = item.method_10537("balance"); f.priceLevel = Math.clamp(item.method_10550("priceLevel"), 0, Progression.MAX_PRICE_LEVEL);
            // The leader is kept inside the team's farm entry, which is why farms and leaders are
            // read in one loop.
            if (item.method_25928("leader")) data.leaders.put(id, item.method_25926("leader"));
            data.farms.put(id, f);
        }
        return data;
    }

    @Override public class_2487 method_75(class_2487 tag, class_7225.class_7874 registries) {
        class_2487 list = new class_2487();
        accounts.forEach((id, a) -> {
            class_2487 item = new class_2487();
            item.method_10569("fortune", a.fortuneLevel); item.method_10569("walking", a.walkingLevel); item.method_10569("efficiency", a.efficiencyLevel); item.method_10569("swimming", a.swimmingLevel); item.method_10569("health", a.healthLevel); item.method_10569("damage", a.damageLevel); item.method_10569("bow", a.bowLevel); item.method_10569("range", a.rangeLevel); item.method_10569("absorption", a.absorptionLevel);
            item.method_10556("autoBowOwned", a.autoBowOwned); item.method_10556("autoBowEnabled", a.autoBowEnabled); item.method_10556("breakerOwned", a.breakerOwned); item.method_10556("breakerEnabled", a.breakerEnabled);
            class_2487 achievements = new class_2487(); for (String achievement : a.achievements) achievements.method_10556(achievement, true); item.method_10566("achievements", achievements);
            item.method_10544("cactusSold", a.cactusSold); item.method_10569("bossVictories", a.bossVictories); item.method_10569("bestSandLevel", a.bestSandLevel); item.method_10569("prickletXpRemainder", a.prickletXpRemainder);
            if (a.team != null) item.method_25927("team", a.team);
            list.method_10566(id.toString(), item);
        });
        tag.method_10566("accounts", list);
        class_2487 wallets = new class_2487();
        farms.forEach((id, f) -> {
            class_2487 item = new class_2487(); item.method_10544("balance", f.balance); item.method_10569("priceLevel", f.priceLevel);
            // Only team farms carry a leader entry; solo farms are written with balance and price
            // level alone.
            if (leaders.containsKey(id)) item.method_25927("leader", leaders.get(id));
            wallets.method_10566(id.toString(), item);
        });
        tag.method_10566("farms", wallets);
        return tag;
    }
}
