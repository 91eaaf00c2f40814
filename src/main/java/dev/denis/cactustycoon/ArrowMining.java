/*
 * Tracks siege-arrow hits on blocks per world and breaks a block through the shooter's interaction
 * manager after Balance.siegeHits() hits. Each hit checks the owner's breaker purchase and toggle
 * and the allowed rules, then adds to a Progress entry keyed by position and shows its crack
 * stage. A tick handler registered in initialize removes entries that are no longer valid and
 * heals hits after the regen delay. Crack displays are cleared whenever an entry is dropped.
 */
package dev.denis.cactustycoon;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** Siege arrows crack blocks over several hits and then break them through the player's interaction manager. */
public final class ArrowMining {
    /**
     * Weak keys let an unloaded world's entries be collected, and the map is also emptied when the
     * server stops.
     */
    private static final Map<class_3218, Map<class_2338, Progress>> WORLDS = new WeakHashMap<>();
    /**
     * Each Progress takes the next id counting down from -1, so every tracked block gets its own
     * crack display id.
     */
    private static int nextCrack = -1;

    /**
     * Holds one block's hits together with the owner and the block state it started on. Each entry
     * is dropped if either stops matching.
     */
    private static final class Progress {
        final UUID owner;
        final class_2680 state;
        final int crack = nextCrack--;
        int hits;
        long lastHit;
        long lastDecay;

        Progress(UUID owner, class_2680 state, long now) {
            this.owner = owner;
            this.state = state;
            this.lastDecay = now;
            this.lastHit = now;
        }
    }

    public static void initialize() {
        ServerTickEvents.END_WORLD_TICK.register(ArrowMining::tick);
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> WORLDS.clear());
    }

    /**
     * Returns true only when the final hit's break call succeeds. Any earlier hit, or a refused
     * one, returns false.
     */
    public static boolean hit(class_1665 arrow, class_2338 position) {
        if (!(arrow.method_37908() instanceof class_3218 world) || !(arrow.method_24921() instanceof class_3222 player)
                || player.method_51469() != world) return false;
        Economy.Account account = Economy.get(world.method_8503()).account(player.method_5667());
        if (!account.breakerOwned || !account.breakerEnabled || !allowed(world, player, position)) return false;
        class_2338 pos = position.method_10062();
        class_2680 state = world.method_8320(pos);
        long now = world.method_8510();
        Map<class_2338, Progress> entries = WORLDS.computeIfAbsent(world, key -> new HashMap<>());
        Progress progress = entries.get(pos);
        // A hit by another player or on a changed state starts a fresh entry, and the old crack is
        // cleared first.
        if (progress != null && (!progress.owner.equals(player.method_5667()) || progress.state != state)) {
            clear(world, pos, progress);
            entries.remove(pos);
            progress = null;
        }
        if (progress == null) {
            progress = new Progress(player.method_5667(), state, now);
            entries.put(pos, progress);
        }
        progress.hits++;
        progress.lastDecay = now;
        progress.lastHit = now;
        // The crack stage is hits * 10 / siegeHits capped at 9. With 7 hits needed, 3 hits give 30
        // / 7 = 4.
        world.method_8517(progress.crack, pos, Math.min(9, progress.hits * 10 / Balance.siegeHits()));
        // The entry is removed before the break, so a failed break still starts over from zero.
        if (progress.hits < Balance.siegeHits()) return false;
        clear(world, pos, progress);
        entries.remove(pos);
        // Break with an empty main hand so the held item is neither used nor damaged.
        class_1799 held = player.method_6047();
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        try {
            return player.field_13974.method_14266(pos);
        } finally {
            player.method_6122(class_1268.field_5808, held);
        }
    }

    /**
     * Refuses the boss arena world, spectators, dead players, unloaded or out-of-border positions,
     * and positions the player may not modify. It also refuses air, states where method_51176 is
     * true, and blocks with negative hardness.
     */
    private static boolean allowed(class_3218 world, class_3222 player, class_2338 pos) {
        if (world.method_27983().equals(BossArenas.WORLD) || player.method_7325() || !player.method_5805()
                || !world.method_22340(pos) || !world.method_8505(player, pos)
                || !world.method_8621().method_11952(pos)) return false;
        class_2680 state = world.method_8320(pos);
        return !state.method_26215() && !state.method_51176() && state.method_26214(world, pos) >= 0.0F
                && !player.method_21701(world, pos, player.field_13974.method_14257());
    }

    /**
     * The player must be online in this world and still pass allowed with the same block state,
     * and their account must still own and enable the breaker. Otherwise the entry is cleared.
     */
    public static void tick(class_3218 world) {
        Map<class_2338, Progress> entries = WORLDS.get(world);
        if (entries == null) return;
        long now = world.method_8510();
        var iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            Progress progress = entry.getValue();
            class_3222 player = world.method_8503().method_3760().method_14602(progress.owner);
            boolean valid = player != null && player.method_51469() == world && allowed(world, player, entry.getKey())
                    && world.method_8320(entry.getKey()) == progress.state;
            if (valid) {
                Economy.Account account = Economy.get(world.method_8503()).account(progress.owner);
                valid = account.breakerOwned && account.breakerEnabled;
            }
            if (!valid) {
                clear(world, entry.getKey(), progress);
                iterator.remove();
                continue;
            }
            // After the regen delay, one hit heals per elapsed regen step.
            if (now - progress.lastHit <= Balance.integer("arrows.regenDelayTicks", 20, 0, 1200)
                    || now - Math.max(progress.lastDecay, progress.lastHit + Balance.integer("arrows.regenDelayTicks", 20, 0, 1200))
                    < Balance.integer("arrows.regenStepTicks", 4, 1, 1200)) continue;
            // With a delay of 20 and a step of 4, a last hit at 100 and now at 130 gives (130 -
            // 120) / 4 = 2 hits healed. lastDecay becomes 130, so the 2 leftover ticks are not
            // carried over.
            int decay = (int) ((now - Math.max(progress.lastDecay, progress.lastHit + Balance.integer("arrows.regenDelayTicks", 20, 0, 1200)))
                    / Balance.integer("arrows.regenStepTicks", 4, 1, 1200));
            progress.hits -= decay;
            progress.lastDecay = now;
            // Fully healed entries stop displaying and are removed.
            if (progress.hits <= 0) {
                clear(world, entry.getKey(), progress);
                iterator.remove();
            } else {
                world.method_8517(progress.crack, entry.getKey(), Math.min(9, progress.hits * 10 / Balance.siegeHits()));
            }
        }
    }

    private static void clear(class_3218 world, class_2338 pos, Progress progress) {
        // Stage -1 removes the crack display for this entry's id.
        world.method_8517(progress.crack, pos, -1);
    }

    /**
     * Returns 0 for a world or position that has no entry.
     */
    public static int progress(class_3218 world, class_2338 pos) {
        Map<class_2338, Progress> map = WORLDS.get(world);
        Progress progress = map == null ? null : map.get(pos);
        return progress == null ? 0 : progress.hits;
    }
}
