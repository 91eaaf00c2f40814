/*
 * Keeps one saved record per player for their boss arena: a fixed grid slot in the arena
 * dimension, the tier fought, where to send the player back, the live boss's UUID and the rematch
 * state. enter assigns the slot, rebuilds the arena, spawns the boss and returns the transition
 * into it. award checks a kill, pays through BossRewards and arms the rematch pad. tickRematches
 * runs the countdown on that pad and respawns the boss, and exit removes the boss and returns the
 * player near the saved spot. A separate static table queues a delayed item sweep for each rebuilt
 * arena.
 */
package dev.denis.cactustycoon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_18;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/** Saved arena visits: one boss arena per player. */
public final class BossArenas extends class_18 {
    /**
     * Key of the arena dimension; each method looks the world up with it and returns early or
     * falls back when the server has no such world.
     */
    public static final class_5321<class_1937> WORLD = class_5321.method_29179(class_7924.field_41223, CactusTycoon.id("arena"));
    /**
     * Indexed by tier minus one, as is COMPRESSED in build, so enter needs a tier from 1 to 6.
     */
    public static final String[] NAMES = {"Pricklet Warden", "Dune Sentinel", "Thorn Brute", "Bloom Tyrant", "Sunspine Colossus", "Emperor of Thorns"};

    /**
     * Per-player record: index is the grid slot, dimension and x, y, z, yaw, pitch are where exit
     * returns the player, boss is the live boss's UUID or null, and ready with countdown drive the
     * rematch pad.
     */
    public static final class Visit {
        public int index;
        public int tier;
        public String dimension = "minecraft:overworld";
        public double x;
        public double y;
        public double z;
        public float yaw;
        public float pitch;
        public UUID boss;
        public boolean ready;
        /**
         * Calls in a row spent on the pad, counted by tickRematches; it is not saved, so it is
         * zero after a load.
         */
        public int countdown;
    }

    private final Map<UUID, Visit> visits = new HashMap<>();
    /**
     * Next free grid slot; it only grows, so each player keeps one slot and no two records share
     * one.
     */
    private int nextIndex;

    /**
     * Per world, maps an arena center to the calls left before finishRebuilds sweeps it; weak keys
     * let a discarded world's entry go with it.
     */
    private static final Map<class_3218, Map<class_2338, Integer>> REBUILDS = new WeakHashMap<>();

    /** After a short countdown, removes leftover dropped items around each rebuilt arena. */
    public static void finishRebuilds(class_3218 world) {
        // Each call counts every pending center down by one; build stores 40, so the sweep runs on
        // the 41st call, after which the center is dropped, and the world's map too once empty.
        Map<class_2338, Integer> pending = REBUILDS.get(world);
        if (pending == null) return;
        var it = pending.entrySet().iterator();
        while (it.hasNext()) {
            var e = it.next();
            if (e.getValue() > 0) { e.setValue(e.getValue() - 1); continue; }
            // Removes dropped items of two kinds within 30 blocks, the same filter build applies
            // right after clearing.
            world.method_8390(class_1542.class, new class_238(e.getKey()).method_1014(30),
                    item -> item.method_6983().method_31574(class_1802.field_22016) || item.method_6983().method_31574(class_1802.field_16539))
                    .forEach(class_1297::method_31472);
            it.remove();
        }
        if (pending.isEmpty()) REBUILDS.remove(world);
    }

    public static BossArenas get(MinecraftServer server) {
        // Fetched from the persistent state of the world given by method_30002 under the name
        // cactus_tycoon_arenas, loaded with read or created with the constructor.
        return (BossArenas) server.method_30002().method_17983().method_17924(new class_18.class_8645(BossArenas::new, BossArenas::read, null), "cactus_tycoon_arenas");
    }

    public Visit visit(UUID player) { return visits.get(player); }

    public static class_2338 center(Visit visit) {
        // Slots fill a grid 1000 wide at 128-block spacing, far wider than the 49-block arena;
        // index 1234 gives x 234*128 = 29952, z 1*128 = 128, height 80.
        return new class_2338((visit.index % 1000) * 128, 80, (visit.index / 1000) * 128);
    }
    /**
     * Eight blocks from the center toward the exit portal, on the three-wide path that build lays.
     */
    public static class_2338 readyPad(Visit visit) { return center(visit).method_10069(0, 0, 8); }

    private static void setReadyPad(class_3218 world, Visit visit, boolean ready) {
        class_2338 pad = readyPad(visit);
        if (!world.method_22340(pad)) return;
        for (class_2338 p : class_2338.method_10097(pad.method_10069(-1, 0, -1), pad.method_10069(1, 0, 1))) {
            // Turning the pad off puts back the block build uses for the path, so it merges into
            // the path again.
            world.method_8652(p, (ready ? class_2246.field_10058 : class_2246.field_10467).method_9564(), 2);
        }
    }

    public void tickRematches(MinecraftServer server) {
        class_3218 world = server.method_3847(WORLD); if (world == null) return;
        visits.forEach((id, visit) -> {
            // Only visits armed by award whose boss is gone take part.
            if (!visit.ready || visit.boss != null) return;
            class_3222 player = server.method_3760().method_14602(id);
            // Leaving the arena, going offline or failing the alive or method_7325 checks resets
            // any countdown in progress.
            if (player == null || player.method_37908() != world || !player.method_5805() || player.method_7325()) { visit.countdown = 0; return; }
            setReadyPad(world, visit, true);
            class_2338 pad = readyPad(visit), foot = player.method_24515().method_10074();
            // On the pad means the block under the feet is within one of the pad's center in x and
            // z, and the feet are within 0.2 of the pad's top face.
            boolean on = Math.abs(foot.method_10263() - pad.method_10263()) <= 1
                    && Math.abs(foot.method_10260() - pad.method_10260()) <= 1
                    && Math.abs(player.method_23318() - (pad.method_10264() + 1)) < .2;
            if (!on) {
                if (visit.countdown > 0) player.method_7353(class_2561.method_43470("Countdown cancelled. Stand on the red platform when ready."), true);
                visit.countdown = 0; return;
            }
            // Messages at 0, 20 and 40 show 3, 2 and 1; the increment reaches 60 on the sixtieth
            // call in a row on the pad.
            if (visit.countdown % 20 == 0) player.method_7353(class_2561.method_43470("Boss respawns in " + (3 - visit.countdown / 20) + "..."), true);
            if (++visit.countdown < 60) return;
            CactusBossEntity boss = CactusTycoon.CACTUS_BOSS.method_5883(world);
            if (boss == null) { visit.countdown = 0; return; }
            // Clears this player's bosses plus all minions and spikes within 40 blocks; with slots
            // 128 apart the box never reaches a neighbouring arena.
            class_238 area = new class_238(center(visit)).method_1014(40);
            world.method_8390(CactusBossEntity.class, area, other -> id.equals(other.owner)).forEach(class_1297::method_31472);
            world.method_8390(CactusMinionEntity.class, area, other -> true).forEach(class_1297::method_31472);
            world.method_8390(SeekingSpikeEntity.class, area, other -> true).forEach(class_1297::method_31472);
            world.method_8390(GroundSpikeEntity.class, area, other -> true).forEach(class_1297::method_31472);
            class_2338 c = center(visit); boss.configure(visit.tier, id, c);
            boss.method_5808(c.method_10263() + .5, c.method_10264() + 1, c.method_10260() + .5, 180, 0);
            // Only a successful spawn records the boss, disarms the visit and restores the pad.
            if (world.method_8649(boss)) { visit.boss = boss.method_5667(); visit.ready = false; visit.countdown = 0; setReadyPad(world, visit, false); method_80(); player.method_7353(class_2561.method_43470("Rematch started!"), true); }
        });
    }

    /**
     * Returns points 3 blocks apart, one above the center, for grid offsets with x*x+z*z <= 42:
     * 137 tiles, the farthest such as (18, 6) about 19 blocks out.
     */
    public static List<class_2338> spikeTiles(class_2338 center) {
        List<class_2338> tiles = new ArrayList<>();
        for (int x = -6; x <= 6; x++) for (int z = -6; z <= 6; z++) if (x * x + z * z <= 42) tiles.add(center.method_10069(x * 3, 1, z * 3));
        return tiles;
    }

    public static double spikeCoverage(int tier) {
        String key = "boss." + tier + ".spikeCoverage";
        // Defaults are used for tiers 3 to 6 and zero otherwise, passed to Balance.value with the
        // key and bounds 0 and 1.
        double def = switch (tier) { case 3 -> .15; case 4 -> .25; case 5 -> .35; case 6 -> .48; default -> 0; };
        return Balance.value(key, def, 0, 1);
    }

    public class_5454 enter(class_3222 player, int tier) {
        class_3218 world = player.method_5682().method_3847(WORLD);
        if (world == null) { player.method_7353(class_2561.method_43470("Arena dimension unavailable; restart the server after installing 0.3."), false); return null; }
        // A new record takes the next slot; later entries reuse the same record and slot.
        Visit visit = visits.computeIfAbsent(player.method_5667(), id -> { Visit fresh = new Visit(); fresh.index = nextIndex++; return fresh; });
        visit.ready = false; visit.countdown = 0;
        // Removes the boss from an earlier entry so it is not left in the rebuilt arena.
        if (visit.boss != null && world.method_14190(visit.boss) != null) world.method_14190(visit.boss).method_31472();
        // Saves dimension id, position and facing before teleporting, for exit.
        visit.dimension = player.method_37908().method_27983().method_29177().toString(); visit.x = player.method_23317(); visit.y = player.method_23318(); visit.z = player.method_23321(); visit.yaw = player.method_36454(); visit.pitch = player.method_36455(); visit.tier = tier;
        class_2338 center = center(visit); build(world, center, tier);
        CactusBossEntity boss = CactusTycoon.CACTUS_BOSS.method_5883(world);
        // If the boss cannot be created, null is returned with the arena already built.
        if (boss == null) return null; boss.configure(tier, player.method_5667(), center);
        boss.method_5808(center.method_10263() + .5, center.method_10264() + 1, center.method_10260() + .5, 180, 0);
        visit.boss = boss.method_5667(); world.method_8649(boss); method_80();
        player.method_7353(class_2561.method_43470("Tier " + tier + ": " + NAMES[tier - 1] + ". The portal behind you is the exit."), false);
        // Arrival is 11 blocks out on the path, between the ready pad at 8 and the portal at 14,
        // facing yaw 180 with zero velocity.
        return new class_5454(world, class_243.method_24955(center.method_10069(0, 1, 11)), class_243.field_1353, 180, 0, class_5454.field_52246.then(class_5454.field_52247));
    }

    private void build(class_3218 world, class_2338 center, int tier) {
        // First empties the whole box, 49 by 49 and from 14 below to 9 above the center, using
        // flag 50; later passes place blocks with flag 2.
        for (int y = 9; y >= -14; y--) for (int x = -24; x <= 24; x++) for (int z = -24; z <= 24; z++) world.method_8652(center.method_10069(x, y, z), class_2246.field_10124.method_9564(), 50);
        // Remove dropped items left over from the previous arena.
        world.method_8390(class_1542.class, new class_238(center).method_1014(30),
                item -> item.method_6983().method_31574(class_1802.field_22016) || item.method_6983().method_31574(class_1802.field_16539))
                .forEach(class_1297::method_31472);
        for (int x = -24; x <= 24; x++) for (int z = -24; z <= 24; z++) {
            // edge gives the rim seven lobes between 20.8 and 22.2 blocks; depth falls from 12 at
            // the center to 0 at 23, e.g. 12*(1-20/23)^0.6 ≈ 3.5, so 3 at radius 20, and at least
            // 2 layers anywhere inside.
            double dist = Math.sqrt(x * x + z * z), edge = 21.5 + Math.sin(Math.atan2(z, x) * 7) * .7;
            int depth = (int) (12 * Math.pow(Math.max(0, 1 - dist / 23), .6));
            for (int y = -14; y <= 9; y++) {
                class_2248 block = class_2246.field_10124;
                // Layer 0 is the surface block; below, cells where x+z+y is a multiple of 5 take
                // the second block, the rest the third.
                if (dist <= edge && y <= 0 && y >= -Math.max(2, depth)) block = y == 0 ? class_2246.field_10102 : ((x + z + y) % 5 == 0 ? class_2246.field_10361 : class_2246.field_9979);
                world.method_8652(center.method_10069(x, y, z), block.method_9564(), 2);
            }
        }
        // Outer ring, central pad, and a three-wide path toward the exit portal.
        for (int x = -19; x <= 19; x++) for (int z = -19; z <= 19; z++) {
            double d = Math.sqrt(x * x + z * z);
            if (d > 18 && d < 19.3) world.method_8652(center.method_10069(x, 0, z), class_2246.field_10292.method_9564(), 2);
            // A disc with x*x+z*z under 12 around the center, plus the path x -1 to 1 running to z
            // 15, past the ready pad.
            if (x * x + z * z < 12 || (Math.abs(x) <= 1 && z >= 0 && z <= 15)) world.method_8652(center.method_10069(x, 0, z), class_2246.field_10467.method_9564(), 2);
        }
        for (int i = 0; i < 8; i++) {
            double a = i * Math.PI / 4;
            // Eight posts at radius 20 every 45 degrees; i 1 gives 20*cos 45° ≈ 14.14, rounded to
            // (14, 14); even ones get a three-block column and a cap at height 4.
            int x = (int) Math.round(Math.cos(a) * 20), z = (int) Math.round(Math.sin(a) * 20);
            world.method_8501(center.method_10069(x, 0, z), class_2246.field_10174.method_9564());
            if (i % 2 == 0) {
                for (int y = 1; y <= 3; y++) world.method_8501(center.method_10069(x, y, z), class_2246.field_10292.method_9564());
                world.method_8501(center.method_10069(x, 4, z), class_2246.field_22110.method_9564());
            }
        }
        class_2338 portal = center.method_10069(-1, 1, 14); class_2248 frame = CactusTycoon.COMPRESSED[tier - 1];
        // A 4 by 5 frame of the tier's compressed block around a 2 wide, 3 tall opening whose
        // lower corner is the position given to ignite.
        for (int x = -1; x <= 2; x++) for (int y = -1; y <= 3; y++) if (x == -1 || x == 2 || y == -1 || y == 3) world.method_8501(portal.method_10069(x, y, 0), frame.method_9564());
        CactusPortalBlock.ignite(world, portal);
        // Queues this center for the second item sweep in finishRebuilds.
        REBUILDS.computeIfAbsent(world, ignored -> new HashMap<>()).put(center.method_10062(), 40);
    }

    public class_5454 exit(class_3222 player) {
        Visit visit = visits.get(player.method_5667()); class_3218 origin = player.method_5682().method_30002();
        // With no record, the player goes above the spawn position of the world given by
        // method_30002.
        if (visit == null) return new class_5454(origin, class_243.method_24955(origin.method_43126().method_10084()), class_243.field_1353, 0, 0, class_5454.field_52247);
        visit.ready = false; visit.countdown = 0;
        // Disarms the rematch so a running countdown stops and the pad reverts.
        class_3218 arena = player.method_5682().method_3847(WORLD); if (arena != null) setReadyPad(arena, visit, false);
        class_3218 destination = player.method_5682().method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(visit.dimension)));
        // If the saved dimension is gone, the saved coordinates are used in the method_30002
        // world.
        if (destination != null) origin = destination;
        if (visit.boss != null && player.method_51469().method_14190(visit.boss) != null) player.method_51469().method_14190(visit.boss).method_31472();
        visit.boss = null; method_80();
        class_2338 near = class_2338.method_49637(visit.x, visit.y, visit.z); class_243 target = new class_243(visit.x, visit.y, visit.z);
        // Scans squares of radius 1 to 4 at the saved height for two free blocks over a solid one;
        // the first hit, starting at corner (-1, -1), wins, else the exact saved coordinates are
        // kept.
        search: for (int r = 1; r <= 4; r++) for (int dx = -r; dx <= r; dx++) for (int dz = -r; dz <= r; dz++) {
            class_2338 p = near.method_10069(dx, 0, dz);
            if (origin.method_8320(p).method_26215() && origin.method_8320(p.method_10084()).method_26215() && origin.method_8320(p.method_10074()).method_26212(origin, p.method_10074())) { target = class_243.method_24955(p); break search; }
        }
        player.method_51850(100);
        return new class_5454(origin, target, class_243.field_1353, visit.yaw, visit.pitch, class_5454.field_52246.then(class_5454.field_52247));
    }

    public boolean award(class_3222 player, CactusBossEntity boss) {
        Visit visit = visits.get(player.method_5667());
        // Pays only for the boss this visit spawned, owned by this player, while the player is
        // still in the arena dimension.
        if (visit == null || !Objects.equals(visit.boss, boss.method_5667()) || !player.method_5667().equals(boss.owner)
                || !player.method_37908().method_27983().equals(WORLD)) return false;
        Economy economy = Economy.get(player.method_5682()); Economy.Account account = economy.account(player.method_5667());
        // Bit tier-1 marks a beaten tier; for tier 3 the mask is 4, so first holds until that bit
        // is set.
        boolean first = (account.bossVictories & (1 << (boss.tier() - 1))) == 0;
        account.bossVictories |= 1 << (boss.tier() - 1); economy.method_80(); visit.boss = null; method_80();
        BossRewards.grant(player, boss.tier(), first);
        BossRewards.dropExtras(player, boss);
        player.method_7353(class_2561.method_43470("VICTORY: " + Progression.money(BossRewards.money(boss.tier(), first)) + (first ? " + first-win items. " + BossRewards.permanent(boss.tier()) : (boss.tier() == 1 ? " (repeat victory; cash, XP + 1 cactus)" : " (repeat victory; cash + XP)"))), false);
        // Arms the rematch and paints the pad for tickRematches to watch.
        visit.ready = true; visit.countdown = 0; setReadyPad(player.method_51469(), visit, true); method_80(); player.method_7353(class_2561.method_43470("Ready for a rematch? Stand on the red platform for 3 seconds. Step off to cancel, or use the exit portal."), false); TycoonNetwork.sync(player);
        return true;
    }

    static BossArenas read(class_2487 tag, class_7225.class_7874 registries) {
        BossArenas data = new BossArenas(); data.nextIndex = tag.method_10550("next"); class_2487 list = tag.method_10562("visits");
        // Visits are keyed by player UUID string; boss is read only when present, and countdown is
        // not stored.
        for (String key : list.method_10541()) { class_2487 item = list.method_10562(key); Visit visit = new Visit(); visit.index = item.method_10550("index"); visit.tier = item.method_10550("tier"); visit.ready = item.method_10577("ready"); visit.dimension = item.method_10558("dimension"); visit.x = item.method_10574("x"); visit.y = item.method_10574("y"); visit.z = item.method_10574("z"); visit.yaw = item.method_10583("yaw"); visit.pitch = item.method_10583("pitch"); if (item.method_25928("boss")) visit.boss = item.method_25926("boss"); data.visits.put(UUID.fromString(key), visit); }
        return data;
    }

    @Override public class_2487 method_75(class_2487 tag, class_7225.class_7874 registries) {
        tag.method_10569("next", nextIndex); class_2487 list = new class_2487();
        // Writes the keys read expects, leaving boss out when null.
        visits.forEach((id, visit) -> { class_2487 item = new class_2487(); item.method_10569("index", visit.index); item.method_10569("tier", visit.tier); item.method_10556("ready", visit.ready); item.method_10582("dimension", visit.dimension); item.method_10549("x", visit.x); item.method_10549("y", visit.y); item.method_10549("z", visit.z); item.method_10548("yaw", visit.yaw); item.method_10548("pitch", visit.pitch); if (visit.boss != null) item.method_25927("boss", visit.boss); list.method_10566(id.toString(), item); });
        tag.method_10566("visits", list); return tag;
    }
}
