/*
 * Runs a ground spike for a boss fight. configure stamps the boss id, position, start tick and a
 * tier-based warning length into tracked data, and each server tick advances a private counter.
 * When the counter equals the warning length, the spike plays a sound, shows particles and can
 * damage the boss's owner. Thirty ticks later it removes itself. Clients rebuild the same clock
 * from the synced start tick, and saving stores the clock so that loading can back-date that start
 * tick.
 */
package dev.denis.cactustycoon;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public final class GroundSpikeEntity extends class_1297 {
  /**
   * START and WARNING live in tracked data so that clients can draw the warning from world time
   * without being sent the counter every tick.
   */
  private static final class_2940<Long> START = class_2945.method_12791(GroundSpikeEntity.class, class_2943.field_39965);
  private static final class_2940<Integer> WARNING = class_2945.method_12791(GroundSpikeEntity.class, class_2943.field_13327);
  private int elapsed;
  private UUID bossId;

  public static int warningForTier(int tier) {
    // Tier 6 defaults to 30 ticks, tier 5 to 40 and every other tier to 60, and the configured
    // value is clamped to 1..1200.
    return Balance.integer("boss." + tier + ".spikeWarningTicks", tier == 6 ? 30 : tier == 5 ? 40 : 60, 1, 1200);
  }
  public static int damageForTier(int tier) {
    // The default is 32 at tier 6 and 10 + 2 × tier otherwise, so tier 3 gives 16.
    return Balance.integer("boss." + tier + ".spikeDamage", tier == 6 ? 32 : 10 + tier * 2, 0, 10_000);
  }
  public int warningTicks() { return field_6011.method_12789(WARNING); }

  public GroundSpikeEntity(class_1299<?> type, class_1937 world) { super(type, world); field_5960 = true; }

  public void configure(CactusBossEntity boss, double x, double y, double z) {
    bossId = boss.method_5667();
    method_5814(x, y, z);
    field_6011.method_12778(START, method_37908().method_8510());
    field_6011.method_12778(WARNING, warningForTier(boss.tier()));
  }

  public int clock() {
    // The client cap of 1230 is the 1200-tick maximum warning plus the 30-tick linger, which keeps
    // a clock read from a stale start tick in range.
    return method_37908().field_9236
        ? Math.clamp(method_37908().method_8510() - field_6011.method_12789(START), 0, 1230)
        : elapsed;
  }
  @Override protected void method_5693(class_2945.class_9222 builder) {
    builder.method_56912(START, 0L);
    builder.method_56912(WARNING, 60);
  }

  @Override public void method_5773() {
    super.method_5773();
    if (!(method_37908() instanceof class_3218 world)) return;
    // The spike only lives while its boss is alive and fighting.
    if (!(bossId != null && world.method_14190(bossId) instanceof CactusBossEntity boss
        && boss.method_5805() && boss.encounterActive())) { method_31472(); return; }
    // Damage fires only on the exact tick `elapsed` reaches the warning. A spike loaded with
    // `elapsed` already past it never hits.
    if (++elapsed == warningTicks()) {
      method_5783(class_3417.field_14692, 1.0F, 0.65F);
      world.method_14199(class_2398.field_11205, method_23317(), method_23318() + 1.0, method_23321(), 6, 0.7, 1.5, 0.7, 0.1);
      class_3222 owner = world.method_8503().method_3760().method_14602(boss.owner);
      // Only the owner can be hit, and only when they are in the same world, are neither in
      // creative nor spectating, and their box overlaps the spike's box on that exact tick.
      if (owner != null && owner.method_37908() == world && !owner.method_7337() && !owner.method_7325()
          && owner.method_5829().method_994(method_5829()))
        owner.method_5643(method_48923().method_48812(boss), damageForTier(boss.tier())
            * BossRewards.spikeMultiplier(owner));
    }
    // The spike lingers 30 ticks after the strike tick and then removes itself.
    if (elapsed >= warningTicks() + 30) method_31472();
  }

  @Override protected void method_5652(class_2487 nbt) {
    if (bossId != null) nbt.method_25927("boss", bossId);
    nbt.method_10569("clock", clock());
    nbt.method_10569("warning", warningTicks());
  }
  @Override protected void method_5749(class_2487 nbt) {
    bossId = nbt.method_25928("boss") ? nbt.method_25926("boss") : null;
    elapsed = Math.clamp(nbt.method_10550("clock"), 0, 1230);
    // Back-dating START by the loaded clock keeps the client-side clock continuous with the
    // restored server counter.
    field_6011.method_12778(START, method_37908().method_8510() - elapsed);
    field_6011.method_12778(WARNING, nbt.method_10545("warning") ? Math.clamp(nbt.method_10550("warning"), 1, 1200) : 60);
  }
}
