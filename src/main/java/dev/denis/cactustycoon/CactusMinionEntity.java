/*
 * Defines a minion tied to one boss by that boss's UUID. configure stores the boss and, for ranged
 * (elite) minions, raises health, armour and knockback resistance. On each server tick the minion
 * discards itself once the boss is gone or its encounter has ended, targets the boss's owner, and
 * elites also shoot arrows on a tick counter. Death reports back to the boss, and the boss link,
 * elite flag and counter are kept in saved data.
 */
package dev.denis.cactustycoon;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1576;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/** A boss's summoned minion; elite minions also shoot arrows at the boss's owner. */
public final class CactusMinionEntity extends class_1576 {
    private UUID bossId;
    /**
     * Elite flag held in the synced data tracker; it starts false in method_5693 and stays so
     * until configure or a load sets it.
     */
    private static final class_2940<Boolean> ELITE = class_2945.method_12791(CactusMinionEntity.class, class_2943.field_13323);
    private int shotClock;

    @Override protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); builder.method_56912(ELITE, false); }
    public boolean elite() { return field_6011.method_12789(ELITE); }
    /**
     * Zeroes the experience field and marks the mob persistent so it does not despawn during the
     * encounter.
     */
    public CactusMinionEntity(class_1299<? extends class_1576> type, class_1937 world) { super(type, world); field_6194 = 0; method_5971(); }

    public static class_5132.class_5133 attributes() {
        return class_1576.method_26940()
                .method_26868(class_5134.field_23716, 16)
                .method_26868(class_5134.field_23721, 3)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23717, 48)
                .method_26868(class_5134.field_23727, 0);
    }

    public void configure(CactusBossEntity boss) { configure(boss, boss.tier() == 6); }

    /**
     * Ranged minions get max health from Balance (default 80, bounds 1 and 1024), armour 6 and
     * knockback resistance 0.4. Health is set to max health only after that, so a raised cap
     * starts full, for example 80 rather than the base 16.
     */
    public void configure(CactusBossEntity boss, boolean ranged) {
        bossId = boss.method_5667();
        field_6011.method_12778(ELITE, ranged);
        if (elite()) {
            method_5996(class_5134.field_23716).method_6192(Balance.value("minion.rangedHealth", 80, 1, 1024));
            method_5996(class_5134.field_23724).method_6192(6);
            method_5996(class_5134.field_23718).method_6192(0.4);
        }
        method_6033(method_6063());
    }

    /**
     * Compares UUIDs, so a minion whose bossId is null (never configured, or loaded without a boss
     * tag) belongs to no boss.
     */
    public boolean belongsTo(CactusBossEntity boss) { return boss.method_5667().equals(bossId); }

    @Override
    public void method_6078(class_1282 source) {
        if (method_37908() instanceof class_3218 world && bossId != null && world.method_14190(bossId) instanceof CactusBossEntity boss)
            boss.minionDefeated(method_5667());
        super.method_6078(source);
    }

    @Override protected void method_5959() {
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new class_1366(this, 1.1, false));
    }

    @Override protected void method_5958() {
        super.method_5958();
        if (!(method_37908() instanceof class_3218 world)) return;
        if (bossId == null || !(world.method_14190(bossId) instanceof CactusBossEntity boss) || !boss.method_5805() || !boss.encounterActive()) { method_31472(); return; }
        // boss.owner is looked up among online players. An offline owner, or one in another world,
        // in creative or spectating, gets null and clears the target.
        class_3222 player = world.method_8503().method_3760().method_14602(boss.owner);
        method_5980(player != null && player.method_37908() == world && !player.method_7337() && !player.method_7325() ? player : null);
        // The target was just set to player or null, so a non-null target means player here is the
        // valid owner.
        if (elite() && method_5968() != null) {
            method_5988().method_6226(player, 30, 30);
            // Within 12 blocks (squared distance 144) the elite stops pathing and fights from
            // range.
            if (method_5858(player) < 144) method_5942().method_6340();
            // Shoots once shotClock reaches the interval (default 40 ticks), the player is within
            // 32 blocks (1024 squared) and visible. If any check fails the counter keeps climbing,
            // so the first tick that passes them fires.
            if (++shotClock >= Balance.integer("minion.shotIntervalTicks", 40, 1, 12000) && method_5858(player) < 1024 && method_6057(player)) {
                shotClock = 0;
                class_1667 arrow = new class_1667(world, this, new class_1799(class_1802.field_8107), null);
                double dx = player.method_23317() - method_23317(), dz = player.method_23321() - method_23321();
                // Aims at the player's mid-height plus 0.15 per block of horizontal distance to
                // allow for arrow drop; 20 blocks away raises the aim by 3.
                double dy = player.method_23323(0.5) - arrow.method_23318() + Math.sqrt(dx * dx + dz * dz) * 0.15;
                arrow.method_7485(dx, dy, dz, 1.6f, 3);
                arrow.method_7438(Balance.value("minion.arrowDamage", 5, 0, 1000));
                arrow.field_7572 = class_1665.class_1666.field_7592;
                ((ArrowSkillData) arrow).tycoonConfigureBow(0);
                world.method_8649(arrow);
                method_5783(class_3417.field_14633, 0.8f, 0.8f);
            }
        }
    }

    @Override protected class_3414 method_5994() { return class_3417.field_40059; }
    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_15215; }
    @Override protected class_3414 method_6002() { return class_3417.field_14740; }
    @Override protected class_3414 method_7207() { return class_3417.field_15053; }
    @Override protected boolean method_7209() { return false; }

    @Override public void method_5652(class_2487 tag) { super.method_5652(tag); if (bossId != null) tag.method_25927("boss", bossId); tag.method_10556("elite", elite()); tag.method_10569("shotClock", shotClock); }

    /**
     * A missing boss tag restores null, which makes method_5958 discard the minion on its next
     * server tick.
     */
    @Override public void method_5749(class_2487 tag) { super.method_5749(tag); bossId = tag.method_25928("boss") ? tag.method_25926("boss") : null; field_6011.method_12778(ELITE, tag.method_10577("elite")); shotClock = tag.method_10550("shotClock"); }
}
