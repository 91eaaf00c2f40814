/*
 * Runs a tiered cactus boss fight bound to one owning player and a home block, with a boss bar,
 * timed attacks, ground spikes, seekers and minion waves that scale with a tier from 1 to 6. Each
 * server tick checks the owner's arena visit, then either runs the reinforcement phase or normal
 * combat. Tier 6 bosses without a parent boss stop at two thirds and one third of max health. At
 * each stop they hide and spawn tier-1 copies of this class that point back through parentBoss.
 * The boss takes damage again once every copy has reported its death. State that must survive
 * reloads is written to and read back from NBT.
 */
package dev.denis.cactustycoon;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1576;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public final class CactusBossEntity extends class_1576 {
   /**
    * Tier and max health are kept in tracked data rather than plain fields, so both travel with
    * the entity's synced data.
    */
   private static final class_2940<Integer> TIER = class_2945.method_12791(CactusBossEntity.class, class_2943.field_13327);
   private static final class_2940<Float> MAX_HP = class_2945.method_12791(CactusBossEntity.class, class_2943.field_13320);
   public UUID owner;
   private class_2338 home = class_2338.field_10980;
   private int attackClock;
   private int spikeClock;
   private int phasesCompleted;
   /**
    * Set only on reinforcements spawned by beginMinionPhase; null marks a main boss, which changes
    * the rules in the tick, damage and death handlers.
    */
   private UUID parentBoss;
   private boolean minionPhase;
   /**
    * Set only when loading a save that marks a minion phase but has no tycoonPhases key; the next
    * server tick restarts the phase through beginMinionPhase.
    */
   private boolean legacyPhasePending;
   /**
    * UUIDs of the living reinforcements of the current phase; the phase ends on the tick this set
    * becomes empty.
    */
   private final Set<UUID> phaseMinions = new HashSet<>();
   private final class_3213 bar = new class_3213(class_2561.method_43470("Cactus Warden"), class_1259.class_1260.field_5785, class_1259.class_1261.field_5791);

   public float maximumHealth() {
      return this.field_6011.method_12789(MAX_HP);
   }

   public boolean isReinforcement() {
      return this.parentBoss != null;
   }

   public boolean belongsTo(CactusBossEntity boss) {
      return boss.method_5667().equals(this.parentBoss);
   }

   public int phasesCompleted() {
      return this.phasesCompleted;
   }

   private static int phaseWardenCount() {
      // Reinforcements per phase, read from Balance under boss.phaseWardenCount with the arguments
      // 3, 1 and 12.
      return Balance.integer("boss.phaseWardenCount", 3, 1, 12);
   }

   public boolean inMinionPhase() {
      return this.minionPhase;
   }

   public void minionDefeated(UUID id) {
      this.phaseMinions.remove(id);
   }

   protected void method_5959() {
      this.field_6201.method_6277(0, new class_1347(this));
      this.field_6201.method_6277(1, new class_1366(this, 1.0, false));
   }

   public CactusBossEntity(class_1299<? extends class_1576> type, class_1937 world) {
      super(type, world);
      this.method_5971();
      this.field_6194 = 0;
   }

   public static class_5132.class_5133 attributes() {
      return class_1576.method_26940()
         .method_26868(class_5134.field_23716, 80.0)
         .method_26868(class_5134.field_23721, 5.0)
         .method_26868(class_5134.field_23717, 48.0)
         .method_26868(class_5134.field_23718, 0.6)
         .method_26868(class_5134.field_23727, 0.0);
   }

   @Override
   protected void method_5693(class_2945.class_9222 builder) {
      super.method_5693(builder);
      builder.method_56912(TIER, 1);
      builder.method_56912(MAX_HP, 80.0F);
   }

   public int tier() {
      return this.field_6011.method_12789(TIER);
   }

   private void updateTraits() {
      this.method_5996(class_5134.field_23719)
         .method_6192(Balance.value("boss." + this.tier() + ".movementSpeed", (0.22 + 0.012 * this.tier()) * (this.tier() >= 5 ? 1.2 : 1.0), 0.01, 1.0));
      // Grows by 0.1 per tier above 1, reaching 1.5 at tier 6.
      this.method_5996(class_5134.field_47760).method_6192(1.0 + 0.1 * (this.tier() - 1));
      this.method_5996(class_5134.field_23727).method_6192(0.0);
   }

   /**
    * Must run before the boss is spawned: it fixes tier, owner and home, and sets health to the
    * new maximum. Fallbacks double health per tier, 80 at tier 1 up to 2560 at tier 6, and melee
    * damage is 3 + 2 × tier, 15 at tier 6. The same health value goes into MAX_HP so maximumHealth
    * matches the attribute. The tier is clamped for tracked data, but NAMES is indexed with the
    * raw tier, so callers must pass 1 to 6.
    */
   public void configure(int tier, UUID owner, class_2338 home) {
      this.field_6011.method_12778(TIER, Math.clamp(tier, 1, 6));
      this.owner = owner;
      this.home = home.method_10062();
      this.method_5996(class_5134.field_23716).method_6192(Balance.value("boss." + tier + ".health", 80.0 * Math.pow(2.0, tier - 1), 1.0, 1000000.0));
      this.method_5996(class_5134.field_23721).method_6192(Balance.value("boss." + tier + ".meleeDamage", 3 + 2 * tier, 0.0, 10000.0));
      // Adds 2 per tier above the first, 10 at tier 6.
      this.method_5996(class_5134.field_23724).method_6192((tier - 1) * 2);
      this.updateTraits();
      this.field_6011.method_12778(MAX_HP, (float)Balance.value("boss." + tier + ".health", 80.0 * Math.pow(2.0, tier - 1), 1.0, 1000000.0));
      this.method_6033(this.method_6063());
      this.method_5665(class_2561.method_43470(BossArenas.NAMES[tier - 1]));
      this.bar.method_5413(this.method_5477());
   }

   public boolean encounterActive() {
      if (!(this.method_37908() instanceof class_3218 world) || this.owner == null) {
         return false;
      } else {
         // The encounter holds only while the owner's visit names this boss, or, for a
         // reinforcement, its parent. That parent must be loaded, alive and in its minion phase.
         // The owner must also be online in this world, alive and passing the method_7325 check.
         BossArenas.Visit visit = BossArenas.get(world.method_8503()).visit(this.owner);
         class_3222 player = world.method_8503().method_3760().method_14602(this.owner);
         return visit != null
            && (this.parentBoss == null ? this.method_5667().equals(visit.boss) : this.parentBoss.equals(visit.boss) && world.method_14190(this.parentBoss) instanceof CactusBossEntity parent && (parent.method_5805() && parent.inMinionPhase()))
            && player != null
            && player.method_37908() == world
            && player.method_5805()
            && !player.method_7325();
      }
   }

   @Override
   protected void method_5958() {
      if (this.method_37908() instanceof class_3218 world && this.owner != null) {
         BossArenas.Visit visit = BossArenas.get(world.method_8503()).visit(this.owner);
         // A boss whose owner has no visit, or whose visit belongs to another boss, removes itself
         // instead of idling.
         if (visit == null || !(this.parentBoss == null ? this.method_5667() : this.parentBoss).equals(visit.boss)) {
            this.method_31472();
            return;
         }

         // A parent that is not loaded yet is waited for: the inactive encounter below idles this one.
         if (this.parentBoss != null && world.method_14190(this.parentBoss) instanceof CactusBossEntity parent && (!parent.method_5805() || !parent.inMinionPhase())) {
            this.method_31472();
            return;
         }

         if (this.legacyPhasePending) {
            this.legacyPhasePending = false;
            this.beginMinionPhase();
         }

         class_3222 target = world.method_8503().method_3760().method_14602(this.owner);
         // When the encounter lapses, the bar is emptied of viewers and the target dropped, but
         // the boss stays in place.
         if (!this.encounterActive()) {
            this.bar.method_14094();
            this.method_5980(null);
            return;
         }

         if (this.minionPhase) {
            // Ground spikes keep erupting while the boss is hidden, so the phase is not a pause.
            // Creative-mode owners, as method_7337 is used on both branches, are spared.
            if (!target.method_7337()) {
               this.groundTick(world, target);
            }
            this.method_5980(null);
            this.method_5942().method_6340();
            this.method_18799(class_243.field_1353);
            this.bar.method_14088(target);
            // The bar shows the fraction of reinforcements still alive: with 3 wardens and 1 left
            // it reads 1/3.
            this.bar.method_5408(Math.clamp((float)this.phaseMinions.size() / phaseWardenCount(), 0.0F, 1.0F));
            this.bar.method_5413(class_2561.method_43470("Defeat the Wardens: " + this.phaseMinions.size() + " / " + phaseWardenCount()));
            if (this.phaseMinions.isEmpty()) {
               // All reinforcements are gone. This reverses the three flags set in
               // beginMinionPhase, brings the boss back above home and restarts the attack cycle
               // from zero.
               this.minionPhase = false;
               this.method_5648(false);
               this.method_5875(false);
               this.field_5960 = false;
               this.method_5808(this.home.method_10263() + 0.5, this.home.method_10264() + 1, this.home.method_10260() + 0.5, this.method_36454(), 0.0F);
               this.bar.method_5413(this.method_5477());
               this.attackClock = 0;
               world.method_14199(class_2398.field_23190, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 30, 0.6, 1.0, 0.6, 0.05);
            }

            return;
         }

         super.method_5958();
         if (!target.method_7337()) {
            this.method_5980(target);
         } else {
            this.method_5980(null);
         }

         this.bar.method_14088(target);
         this.bar.method_5408(Math.clamp(this.method_6032() / this.method_6063(), 0.0F, 1.0F));
         // 1225 is 35 squared, so a boss more than 35 blocks from home is teleported back.
         if (this.method_5707(class_243.method_24953(this.home)) > 1225.0) {
            this.method_5808(this.home.method_10263() + 0.5, this.home.method_10264() + 1, this.home.method_10260() + 0.5, this.method_36454(), 0.0F);
         }

         if (!target.method_7337()) {
            this.combatTick(world, target);
         }
      }
   }

   void combatTick(class_3218 world, class_3222 target) {
      if (this.minionPhase) {
         return;
      }

      this.attackClock++;
      // For tiers 1 to 6 the cycle runs from 122 down to 82 ticks, so the floor of 65 is not
      // reached. Tier 6 gives 130 − 48 = 82.
      int cycle = Math.max(65, 130 - this.tier() * 8);
      int phase = this.attackClock % cycle;
      double radius = 3.5 + this.tier() * 0.45;
      // The last 30 ticks of each cycle draw a ring of 24 particles, 15° apart, at the slam radius
      // as a warning.
      if (phase >= cycle - 30) {
         for (int i = 0; i < 24; i++) {
            double angle = i * Math.PI / 12.0;
            world.method_14199(
               class_2398.field_29642, this.method_23317() + Math.cos(angle) * radius, this.method_23318() + 0.1, this.method_23321() + Math.sin(angle) * radius, 1, 0.0, 0.0, 0.0, 0.0
            );
         }
      }

      // The slam lands once per cycle and hits only inside the radius, 3.5 + 0.45 × tier, for
      // example 6.2 at tier 6. It deals 2 + tier damage and pushes the target away; tier 3 and up
      // also adds a 40-tick effect.
      if (phase == 0) {
         world.method_14199(class_2398.field_11236, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 3, 0.4, 0.4, 0.4, 0.0);
         if (this.method_5858(target) < radius * radius) {
            target.method_5643(this.method_48923().method_48812(this), 2 + this.tier());
            target.method_6005(0.8, this.method_23317() - target.method_23317(), this.method_23321() - target.method_23321());
            if (this.tier() >= 3) {
               target.method_6092(new class_1293(class_1294.field_5909, 40, 0));
            }
         }
      }

      // Halfway through the cycle, a tier 2+ boss more than 6 blocks away (36 squared) lunges at
      // the target. Its horizontal speed is 0.4 + 0.06 × tier, 0.52 at tier 2, with a fixed upward
      // 0.22.
      if (this.tier() >= 2 && phase == cycle / 2 && this.method_5858(target) > 36.0) {
         class_243 push = target.method_19538().method_1020(this.method_19538()).method_1029().method_1021(0.4 + this.tier() * 0.06);
         this.method_18800(push.field_1352, 0.22, push.field_1350);
         this.field_6037 = true;
      }

      // Tier 2 reads its own seeker interval with a fallback of 100 ticks, and higher tiers share
      // one with a fallback of 40. Both count from the attack clock.
      if (this.tier() >= 2
         && this.attackClock
               % (
                  this.tier() == 2
                     ? Balance.integer("boss.2.seekerIntervalTicks", 100, 1, 12000)
                     : Balance.integer("boss.seekerIntervalTicks", 40, 1, 12000)
               )
            == 0) {
         SeekingSpikeEntity spike = CactusTycoon.SEEKING_SPIKE.method_5883(world);
         if (spike != null) {
            spike.configure(this, target);
            world.method_8649(spike);
            this.method_5783(class_3417.field_15000, 0.7F, 0.6F);
         }
      }

      this.groundTick(world, target);
      // Minion waves from tier 4 up; tier 6 also has reinforcement phases.
      if (this.tier() >= 4
         && this.attackClock % Balance.integer("boss.minionIntervalTicks", 400, 1, 12000) == 0) {
         for (int i = 0; i < Balance.integer("boss.minionCount", 3, 0, 12); i++) {
            double angle = i * Math.PI * 2.0 / Balance.integer("boss.minionCount", 3, 1, 12);
            CactusMinionEntity minion = CactusTycoon.CACTUS_MINION.method_5883(world);
            if (minion != null) {
               minion.configure(this);
               minion.method_5808(
                  this.home.method_10263() + 0.5 + Math.cos(angle) * 5.0,
                  this.home.method_10264() + 1,
                  this.home.method_10260() + 0.5 + Math.sin(angle) * 5.0,
                  0.0F,
                  0.0F
               );
               world.method_8649(minion);
            }
         }

         this.method_5783(class_3417.field_15193, 1.0F, 0.65F);
      }
   }

   void groundTick(class_3218 world, class_3222 target) {
      // The pre-increment sits after the tier test, so the spike clock only advances at tier 3 and
      // up.
      if (this.tier() >= 3
         && ++this.spikeClock % Balance.integer("boss.spikeIntervalTicks", 160, 1, 12000) == 0) {
         List<class_2338> tiles = BossArenas.spikeTiles(this.home);
         // The shuffle is seeded from the entity's random, and the first count tiles are then
         // taken. Coverage picks what fraction of the arena erupts; for example, 100 tiles at 0.25
         // coverage give 25 spikes.
         Collections.shuffle(tiles, new Random(this.field_5974.method_43055()));
         int count = (int)Math.round(tiles.size() * BossArenas.spikeCoverage(this.tier()));

         for (int i = 0; i < count; i++) {
            class_2338 pos = tiles.get(i);
            GroundSpikeEntity spike = CactusTycoon.GROUND_SPIKE.method_5883(world);
            if (spike != null) {
               spike.configure(this, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
               // Only the first spike of a volley gets false here, so the volley plays a single
               // sound rather than one per tile.
               spike.method_5803(i > 0);
               world.method_8649(spike);
            }
         }

         target.method_7353(class_2561.method_43470("Red ground: move before the spikes erupt!"), true);
      }
   }

   @Override
   public boolean method_5643(class_1282 source, float amount) {
      if (this.minionPhase) {
         return false;
      }
      // This check catches a boss already held at its threshold, which the cap in method_6036 can
      // leave it at with zero damage applied. The next hit then starts the phase instead of being
      // absorbed.
      if (this.tier() == 6 && this.parentBoss == null && this.phasesCompleted < 2 && this.method_6032() <= this.phaseThreshold() + 0.001F) {
         this.beginMinionPhase();
         return false;
      }
      float before = this.method_6032();
      boolean accepted = super.method_5643(source, amount);
      // The phase starts only after a hit that actually lowered health and left the boss alive at
      // or under the threshold.
      if (accepted && this.method_6032() < before && this.method_5805() && this.tier() == 6 && this.parentBoss == null && this.phasesCompleted < 2 && this.method_6032() <= this.phaseThreshold() + 0.001F) {
         this.beginMinionPhase();
      }
      return accepted;
   }

   private float phaseThreshold() {
      // The threshold is two thirds of max health before the first phase and one third before the
      // second. At 2560 max that is about 1706.7, then about 853.3.
      return this.method_6063() * (2 - this.phasesCompleted) / 3.0F;
   }

   @Override
   protected float method_6036(class_1282 source, float amount) {
      float damage = super.method_6036(source, amount);
      if (this.tier() == 6 && this.parentBoss == null && this.phasesCompleted < 2) {
         // Damage is capped so health cannot drop past the next threshold in one hit. With 1800
         // health and a 1706.7 threshold, a 200-point hit becomes about 93.3, leaving the boss
         // exactly at the threshold.
         damage = Math.min(damage, Math.max(0.0F, this.method_6032() - this.phaseThreshold()));
      }
      return damage;
   }

   private void beginMinionPhase() {
      if (!(this.method_37908() instanceof class_3218 world)) return;
      class_238 area = new class_238(this.home).method_1014(40.0);
      // Seekers owned by this boss and its minions within 40 blocks of home are removed first, so
      // the phase starts with only the new reinforcements.
      world.method_8390(SeekingSpikeEntity.class, area, entity -> entity.method_24921() == this).forEach(class_1297::method_31472);
      world.method_8390(CactusMinionEntity.class, area, entity -> entity.belongsTo(this)).forEach(class_1297::method_31472);
      this.phasesCompleted++;
      this.phaseMinions.clear();
      this.minionPhase = true;
      this.method_5980(null);
      this.method_5942().method_6340();
      this.method_18799(class_243.field_1353);
      world.method_14199(class_2398.field_11214, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 30, 0.6, 1.0, 0.6, 0.05);
      this.method_5648(true);
      this.method_5875(true);
      this.field_5960 = true;
      // The boss is parked 10 blocks below home while the three flags set above are on; the tick
      // handler restores them when the phase ends.
      this.method_5814(this.home.method_10263() + 0.5, this.home.method_10264() - 10, this.home.method_10260() + 0.5);
      for (int i = 0; i < phaseWardenCount(); i++) {
         double angle = i * Math.PI * 2.0 / phaseWardenCount();
         CactusBossEntity minion = CactusTycoon.CACTUS_BOSS.method_5883(world);
         if (minion != null) {
            minion.configure(1, this.owner, this.home);
            // Set after configure and before spawning, so the reinforcement's first tick already
            // knows it belongs to this boss. A reinforcement that fails to create is never added
            // to phaseMinions and cannot block the phase from ending.
            minion.parentBoss = this.method_5667();
            minion.method_5808(this.home.method_10263() + 0.5 + Math.cos(angle) * 5.0, this.home.method_10264() + 1, this.home.method_10260() + 0.5 + Math.sin(angle) * 5.0, 0.0F, 0.0F);
            world.method_8649(minion);
            this.phaseMinions.add(minion.method_5667());
         }
      }
   }

   protected class_3414 method_5994() {
      return this.minionPhase ? null : class_3417.field_14671;
   }

   protected class_3414 method_6011(class_1282 source) {
      return class_3417.field_15086;
   }

   protected class_3414 method_6002() {
      return class_3417.field_14773;
   }

   protected class_3414 method_7207() {
      return class_3417.field_15053;
   }

   public int method_5970() {
      return 240;
   }

   @Override
   public void method_6078(class_1282 source) {
      // A reinforcement reports its death to a loaded parent. Only a main boss killed directly by
      // a player gives a reward.
      if (this.parentBoss != null && this.method_37908() instanceof class_3218 world && world.method_14190(this.parentBoss) instanceof CactusBossEntity parent) {
         parent.minionDefeated(this.method_5667());
      } else if (this.parentBoss == null && source.method_5529() instanceof class_3222 player) {
         BossArenas.get(player.method_5682()).award(player, this);
      }
      this.bar.method_14094();
      super.method_6078(source);
   }

   @Override
   public void method_5837(class_3222 player) {
      super.method_5837(player);
      if (player.method_5667().equals(this.owner)) {
         this.bar.method_14088(player);
      }
   }

   @Override
   public void method_5742(class_3222 player) {
      super.method_5742(player);
      this.bar.method_14089(player);
   }

   @Override
   public void method_5650(class_1297.class_5529 reason) {
      this.bar.method_14094();
      super.method_5650(reason);
   }

   protected void method_16077(class_1282 source, boolean causedByPlayer) {
      // Only tier 1 drops the item, which includes every reinforcement, since they are configured
      // at tier 1.
      if (this.tier() == 1) {
         this.method_5706(class_1802.field_17520);
      }
   }

   protected boolean method_7209() {
      return false;
   }

   @Override
   public void method_5652(class_2487 nbt) {
      super.method_5652(nbt);
      // Marks the save as using the current health scale; read-back uses its absence to rescale
      // old tier 5+ health.
      nbt.method_10556("tycoonHealthCapFixed", true);
      nbt.method_10569("tycoonTier", this.tier());
      if (this.owner != null) {
         nbt.method_25927("tycoonOwner", this.owner);
      }

      nbt.method_10544("tycoonHome", this.home.method_10063());
      nbt.method_10569("tycoonClock", this.attackClock);
      nbt.method_10569("tycoonSpikeClock", this.spikeClock);
      nbt.method_10569("tycoonPhases", this.phasesCompleted);
      if (this.parentBoss != null) {
         nbt.method_25927("tycoonParentBoss", this.parentBoss);
      }
      nbt.method_10556("tycoonMinionPhase", this.minionPhase);
      class_2487 guards = new class_2487();
      int i = 0;
      // Guard keys are numbered guard0, guard1 and so on in set iteration order; read-back uses
      // each key that holds a UUID and ignores the names.
      for (UUID id : this.phaseMinions) {
         guards.method_25927("guard" + i++, id);
      }
      nbt.method_10566("tycoonGuards", guards);
   }

   @Override
   public void method_5749(class_2487 nbt) {
      // Tier and MAX_HP are restored before the superclass reads the rest of the tag, so they are
      // in place during that read.
      this.field_6011.method_12778(TIER, Math.clamp(nbt.method_10550("tycoonTier"), 1, 6));
      this.field_6011.method_12778(MAX_HP, (float)Balance.value("boss." + this.tier() + ".health", 80.0 * Math.pow(2.0, this.tier() - 1), 1.0, 1000000.0));
      super.method_5749(nbt);
      if (!nbt.method_10577("tycoonHealthCapFixed") && this.tier() >= 5) {
         // Old saves of tier 5+ bosses are rescaled from a 1024 base to the current maximum. At
         // the default tier 5 maximum of 1280, a saved 512 health becomes 640.
         this.method_6033(nbt.method_10583("Health") * this.method_6063() / 1024.0F);
      }
      this.owner = nbt.method_25928("tycoonOwner") ? nbt.method_25926("tycoonOwner") : null;
      this.home = class_2338.method_10092(nbt.method_10537("tycoonHome"));
      this.attackClock = nbt.method_10550("tycoonClock");
      // Saves without a spike clock continue from the attack clock.
      this.spikeClock = nbt.method_10545("tycoonSpikeClock") ? nbt.method_10550("tycoonSpikeClock") : this.attackClock;
      this.phasesCompleted = Math.clamp(nbt.method_10550("tycoonPhases"), 0, 2);
      this.parentBoss = nbt.method_25928("tycoonParentBoss") ? nbt.method_25926("tycoonParentBoss") : null;
      this.legacyPhasePending = !nbt.method_10545("tycoonPhases") && nbt.method_10577("tycoonMinionPhase");
      // A saved minion phase is kept only when the phase count key exists; otherwise
      // legacyPhasePending replays it on the next tick.
      this.minionPhase = nbt.method_10545("tycoonPhases") && nbt.method_10577("tycoonMinionPhase");
      this.phaseMinions.clear();
      class_2487 guards = nbt.method_10562("tycoonGuards");
      for (String key : guards.method_10541()) {
         if (guards.method_25928(key)) this.phaseMinions.add(guards.method_25926(key));
      }
      this.method_5648(this.minionPhase);
      this.method_5875(this.minionPhase);
      this.field_5960 = this.minionPhase;
      this.bar.method_5413(this.method_5477());
      this.updateTraits();
   }
}
