/*
 * A block entity under sand that speeds up the cactus column above it. Each tick it adds
 * fractional growth from the sand level and the random tick speed rule, then spends whole steps as
 * extra random ticks on the column's top cactus, with the static growing flag set during each one.
 * upgrade is the purchase path: it checks distance, the expected level, team ownership, the
 * maximum and the boss cap, spends the cost, and then raises the level and records the player's
 * best level.
 */
package dev.denis.cactustycoon;

import java.util.UUID;

import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

public final class SandEntity extends class_2586 {
  public SandEntity(class_2338 pos, class_2680 state) {
    super(CactusTycoon.SAND_ENTITY, pos, state);
  }

  /** True while the sand is driving a cactus random tick. */
  public static boolean growing;

  public UUID owner;
  /** Fractional growth steps carried between ticks, capped at 64. */
  private double progress;

  public static void tick(class_1937 world, class_2338 pos, class_2680 state, SandEntity sand) {
    // With no cactus directly above, the carried progress resets, so growth never builds up while
    // the column is absent.
    if (!world.method_8320(pos.method_10084()).method_27852(class_2246.field_10029)) {
      sand.progress = 0;
      return;
    }
    int randomSpeed = world.method_8450().method_8356(class_1928.field_19399);
    // At level 1 with a speed value of 3, each tick adds 1.1 × 3 / 4096, about 0.0008 steps.
    sand.progress += Progression.growthMultiplier(state.method_11654(TycoonSandBlock.LEVEL)) * randomSpeed / 4096.0;
    int steps = Math.min(64, (int) sand.progress);
    // Steps are capped at 64 per tick and the leftover progress at 64, so a large burst cannot
    // pile up without bound.
    sand.progress = Math.min(sand.progress - steps, 64.0);
    for (int i = 0; i < steps; i++) {
      var top = pos.method_10084();
      if (!world.method_8320(top).method_27852(class_2246.field_10029)) break;
      while (world.method_8320(top.method_10084()).method_27852(class_2246.field_10029)) top = top.method_10084();
      // Once the top is three or more blocks above the sand, the column counts as full and the
      // carried progress is discarded.
      if (top.method_10264() - pos.method_10264() >= 3) { sand.progress = 0; break; }
      growing = true;
      // The finally block clears growing even if the random tick throws, so the flag cannot stay
      // set.
      try {
        world.method_8320(top).method_26199((class_3218) world, top, world.field_9229);
      } finally { growing = false; }
    }
    // The entity is marked dirty once every 20 world ticks, so progress is saved without being
    // flagged on every tick.
    if (world.method_8510() % 20 == 0) sand.method_5431();
  }

  public static boolean upgrade(class_3222 player, class_2338 pos, int expected) {
    var world = player.method_37908();
    // A squared distance over 64 (8 blocks) from the block centre, or no SandEntity at the
    // position, rejects the request silently.
    if (player.method_5707(pos.method_46558()) > 64.0 || !(world.method_8321(pos) instanceof SandEntity sand)) return false;
    var state = world.method_8320(pos);
    int level = state.method_11654(TycoonSandBlock.LEVEL);
    // expected is the level the player last saw; a mismatch means the level has changed since, so
    // nothing is charged.
    if (level != expected) {
      player.method_7353(class_2561.method_43470("Sand level changed. Open it again."), true);
      return false;
    }
    // Unowned sand can be upgraded by anyone, and the first buyer becomes its owner below.
    if (sand.owner != null && !Economy.get(player.method_5682()).sameTeam(sand.owner, player.method_5667())) {
      player.method_7353(class_2561.method_43470("Only the owner or their teammates can upgrade this sand."), true);
      return false;
    }
    if (level >= Progression.MAX_SAND_LEVEL) { player.method_7353(class_2561.method_43470("Maximum sand level reached."), true); return false; }
    var benefits = Economy.get(player.method_5682()).farmBenefits(player.method_5667());
    if (level >= BossRewards.cap(benefits)) {
      player.method_7353(class_2561.method_43470("Sand upgrade cap: " + BossRewards.cap(benefits)
        + ". Defeat a higher boss to unlock more levels."), true);
      return false;
    }
    // Money is spent only after every check has passed, so a rejected upgrade never charges.
    long cost = BossRewards.sandCost(benefits, level);
    if (!Economy.get(player.method_5682()).spend(player.method_5667(), cost)) {
      player.method_7353(class_2561.method_43470("Upgrade costs " + Progression.money(cost)), true);
      return false;
    }
    if (sand.owner == null) sand.owner = player.method_5667();
    Economy.get(player.method_5682()).account(player.method_5667()).bestSandLevel =
        Math.max(Economy.get(player.method_5682()).account(player.method_5667()).bestSandLevel, level + 1);
    // Flag 3 notifies neighbours and also sends the change to clients.
    world.method_8652(pos, state.method_11657(TycoonSandBlock.LEVEL, level + 1), 3);
    sand.method_5431();
    player.method_7353(class_2561.method_43470("Sand level " + (level + 1) + " purchased for " + Progression.money(cost)), true);
    return true;
  }

  @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    super.method_11007(nbt, registries);
    if (owner != null) nbt.method_25927("owner", owner);
    nbt.method_10549("progress", progress);
  }

  @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    super.method_11014(nbt, registries);
    owner = nbt.method_25928("owner") ? nbt.method_25926("owner") : null;
    // Loaded progress is clamped to the same 0..64 range that the tick keeps.
    progress = Math.clamp(nbt.method_10574("progress"), 0.0, 64.0);
  }
}
