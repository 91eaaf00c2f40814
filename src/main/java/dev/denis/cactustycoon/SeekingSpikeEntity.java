/*
 * A projectile fired by a boss. configure makes the boss its owner, places it at the boss's
 * mid-height and aims it at the target's box centre. On the server, each tick it is removed if the
 * boss is gone, dead or out of its encounter, or once the flight reaches 200 ticks. Early in the
 * flight it steers toward the boss's owner, and it then checks for a hit. It can only strike the
 * boss's owner, and position advances by velocity on both sides.
 */
package dev.denis.cactustycoon;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3966;

/** Boss missile that homes in on the boss's owner. */
public final class SeekingSpikeEntity extends class_1676 {
  private int flightTicks;

  public SeekingSpikeEntity(class_1299<? extends class_1676> type, class_1937 world) {
    super(type, world);
    // Gravity is turned off, so motion comes only from the velocity set in configure and tick.
    method_5875(true);
  }

  @Override protected void method_5693(class_2945.class_9222 builder) {}

  public void configure(CactusBossEntity boss, class_1309 target) {
    method_7432(boss);
    method_5814(boss.method_23317(), boss.method_23318() + boss.method_17682() * 0.5, boss.method_23321());
    flightTicks = 0;
    double speed = Balance.value("boss.missileSpeed", 0.35, 0.05, 2.0);
    // The initial velocity points from the spawn point to the target's box centre at missileSpeed,
    // which defaults to 0.35 per tick.
    method_18799(target.method_5829().method_1005().method_1020(method_19538()).method_1029().method_1021(speed));
  }

  @Override public void method_5773() {
    super.method_5773();
    if (!method_37908().field_9236) {
      if (!(method_24921() instanceof CactusBossEntity boss && boss.method_5805() && boss.encounterActive()) || flightTicks >= 200) { method_31472(); return; }
      // Homing lasts missileHomingTicks, 40 by default, counted from the flightTicks reset in
      // configure.
      if (flightTicks < Balance.integer("boss.missileHomingTicks", 40, 0, 200) && method_24921() instanceof CactusBossEntity homingBoss) {
        class_1657 target = method_37908().method_18470(homingBoss.owner);
        if (target != null && target.method_5805()) {
          class_243 desired = target.method_5829().method_1005().method_1020(method_19538()).method_1029();
          // Blending 80% of the current heading with 20% of the desired one and renormalizing
          // turns the missile gradually instead of snapping it onto the player.
          class_243 direction = method_18798().method_1029().method_1021(0.8).method_1019(desired.method_1021(0.2)).method_1029();
          method_18799(direction.method_1021(Balance.value("boss.missileSpeed", 0.35, 0.05, 2.0)));
          // Flags the changed velocity so it is synced to clients.
          field_6007 = true;
        }
      }
      flightTicks++;
      class_239 hit = class_1675.method_49997(this, this::method_26958);
      // Any hit other than a miss is handled and the missile is then removed, so it strikes at
      // most once.
      if (hit.method_17783() != class_239.class_240.field_1333) { method_7488(hit); method_31472(); return; }
    }
    // Movement is applied by hand from velocity on both client and server.
    method_33574(method_19538().method_1019(method_18798()));
  }

  @Override protected void method_5652(class_2487 nbt) {
    super.method_5652(nbt);
    nbt.method_10569("tycoonFlightTicks", flightTicks);
  }

  @Override protected void method_5749(class_2487 nbt) {
    super.method_5749(nbt);
    // A saved missile without the key loads at 40, which already ends the default homing window,
    // so it no longer steers.
    flightTicks = nbt.method_10545("tycoonFlightTicks") ? Math.clamp(nbt.method_10550("tycoonFlightTicks"), 0, 200) : 40;
  }
  @Override protected boolean method_26958(class_1297 entity) {
    // Accepting only the boss owner's UUID lets the missile pass through every other entity.
    return super.method_26958(entity) && method_24921() instanceof CactusBossEntity boss && entity.method_5667().equals(boss.owner);
  }
  @Override protected void method_7454(class_3966 hit) {
    if (method_24921() instanceof CactusBossEntity boss)
      hit.method_17782().method_5643(method_48923().method_48812(boss), 4 + boss.tier());
  }
}
