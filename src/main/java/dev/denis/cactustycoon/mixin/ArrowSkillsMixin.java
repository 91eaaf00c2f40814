/*
 * Adds bow-skill behaviour to class_1665 projectiles: a range multiplier and a fire tick kept in
 * the data tracker, horizontal speed boosted during each tick, a single ArrowMining call on the
 * first block hit, and a despawn timer for bow-fired arrows. tycoonConfigureBow marks an arrow as
 * bow-fired and is called by BowProjectileMixin after shoot. Each tick, tycoon$travel multiplies x
 * and z velocity by the range, and tycoon$restore divides it back out at return. Damage in
 * onEntityHit is worked out from the unboosted speed. All added state is written to NBT and read
 * back.
 */
package dev.denis.cactustycoon.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import dev.denis.cactustycoon.ArrowMining;
import dev.denis.cactustycoon.ArrowSkillData;
import dev.denis.cactustycoon.Balance;
import dev.denis.cactustycoon.Progression;

import net.minecraft.class_1665;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class ArrowSkillsMixin implements ArrowSkillData {
    @Unique private static final class_2940<Float> TYCOON_RANGE =
            class_2945.method_12791(class_1665.class, class_2943.field_13320);
    @Unique private static final class_2940<Long> TYCOON_FIRED =
            class_2945.method_12791(class_1665.class, class_2943.field_39965);

    @Shadow protected boolean field_7588;
    /**
     * Counts ticks while the removal conditions in tycoon$restore hold. It is saved to NBT so the
     * countdown survives reloads.
     */
    @Unique private int tycoon$groundTicks;
    @Unique private boolean tycoon$bowShot;
    /**
     * Set on the first block hit, so ArrowMining.hit runs at most once per arrow.
     */
    @Unique private boolean tycoon$spentImpact;
    /**
     * The multiplier applied in the current tick, kept so that restore and the damage hook undo
     * exactly what travel applied.
     */
    @Unique private double tycoon$stepRange = 1.0;

    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void tycoon$track(class_2945.class_9222 builder, CallbackInfo ci) {
        // A range of 1.0 means unscaled movement. A fired tick of -1 means no shot was recorded,
        // which tycoonSuppressParticles treats as never fired.
        builder.method_56912(TYCOON_RANGE, 1.0f);
        builder.method_56912(TYCOON_FIRED, -1L);
    }

    @Unique private class_1665 tycoon$self() { return (class_1665) (Object) this; }

    @Override
    public void tycoonConfigureBow(int level) {
        tycoon$bowShot = true;
        tycoon$self().method_5841().method_12778(TYCOON_FIRED, tycoon$self().method_37908().method_8510());
        // Range grows by 0.05 per clamped level, so level 10 gives 1.5. On load, saved range is
        // clamped to 1.0–2.0.
        tycoon$self().method_5841().method_12778(TYCOON_RANGE, 1.0f + Math.clamp(level, 0, Progression.MAX_ABILITY) * 0.05f);
    }

    @Override
    public boolean tycoonSuppressParticles() {
        long fired = tycoon$self().method_5841().method_12789(TYCOON_FIRED);
        // True for 20 ticks after firing. For example, an arrow fired at tick 100 suppresses
        // particles through tick 119. An unset value of -1 fails the first test.
        return fired >= 0 && tycoon$self().method_37908().method_8510() - fired < 20;
    }

    @Override
    public double tycoonRange() { return tycoon$self().method_5841().method_12789(TYCOON_RANGE); }

    @Inject(method = "tick", at = @At("HEAD"))
    private void tycoon$travel(CallbackInfo ci) {
        tycoon$stepRange = tycoonRange();
        // An exact comparison works because both the default and the level-0 result are exactly
        // 1.0f.
        if (tycoon$stepRange != 1.0) {
            class_1665 arrow = tycoon$self();
            class_243 v = arrow.method_18798();
            // Only x and z are scaled, so vertical motion is untouched while horizontal travel per
            // tick grows. At range 1.5, an x velocity of 2.0 moves as 3.0.
            arrow.method_18800(v.field_1352 * tycoon$stepRange, v.field_1351, v.field_1350 * tycoon$stepRange);
        }
    }

    @Inject(method = "tick", at = @At("RETURN"))
    private void tycoon$restore(CallbackInfo ci) {
        if (tycoon$stepRange != 1.0) {
            class_1665 arrow = tycoon$self();
            class_243 v = arrow.method_18798();
            // Dividing by the same stepRange takes the boost back out. Without this, the
            // multiplier would compound on every tick.
            arrow.method_18800(v.field_1352 / tycoon$stepRange, v.field_1351, v.field_1350 / tycoon$stepRange);
        }
        // Reset so that an onEntityHit outside tick does not divide by a stale multiplier.
        tycoon$stepRange = 1.0;
        // Applies on the server only, to bow-fired arrows whose field_7572 is not
        // class_1666.field_7593 and whose field_7588 is set. The counter increments only while all
        // of these hold, thanks to short-circuiting. The arrow is removed once the counter reaches
        // arrows.groundLifetimeTicks.
        if (!tycoon$self().method_37908().field_9236 && tycoon$bowShot
                && tycoon$self().field_7572 != class_1665.class_1666.field_7593 && field_7588
                && ++tycoon$groundTicks >= Balance.integer("arrows.groundLifetimeTicks", 200, 1, 72000)) {
            tycoon$self().method_31472();
        }
    }

    @ModifyExpressionValue(method = "onEntityHit",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/util/math/Vec3d;length()D"))
    private double tycoon$normalDamage(double speed) {
        // Rebuilds the speed that vanilla reads through length(), with x and z divided by the step
        // multiplier, so damage ignores the range boost. A boosted (3,0,0) at range 1.5 reads as
        // 2.
        class_243 v = tycoon$self().method_18798();
        return Math.sqrt(v.field_1352 * v.field_1352 / (tycoon$stepRange * tycoon$stepRange) + v.field_1351 * v.field_1351
                + v.field_1350 * v.field_1350 / (tycoon$stepRange * tycoon$stepRange));
    }

    @Inject(method = "onBlockHit", at = @At("HEAD"))
    private void tycoon$impact(class_3965 hit, CallbackInfo ci) {
        // Client copies skip this call, and tycoon$spentImpact is saved so that a reloaded arrow
        // does not mine a second time.
        if (tycoon$bowShot && !tycoon$spentImpact && !tycoon$self().method_37908().field_9236) {
            tycoon$spentImpact = true;
            ArrowMining.hit(tycoon$self(), hit.method_17777());
        }
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void tycoon$save(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10569("tycoonGroundTicks", tycoon$groundTicks);
        nbt.method_10544("tycoonFired", tycoon$self().method_5841().method_12789(TYCOON_FIRED));
        nbt.method_10548("tycoonRange", (float) tycoonRange());
        nbt.method_10556("tycoonBowShot", tycoon$bowShot);
        nbt.method_10556("tycoonSpentImpact", tycoon$spentImpact);
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void tycoon$load(class_2487 nbt, CallbackInfo ci) {
        tycoon$self().method_5841().method_12778(TYCOON_FIRED, nbt.method_10545("tycoonFired") ? nbt.method_10537("tycoonFired") : -1L);
        // The saved tick count is clamped to 0–72000. Range is reset to 1.0 if missing or
        // non-finite and otherwise clamped to 1.0–2.0 before it enters the tracker. The bow flags
        // are read last.
        tycoon$groundTicks = Math.clamp(nbt.method_10550("tycoonGroundTicks"), 0, 72000);
        float range = nbt.method_10545("tycoonRange") ? nbt.method_10583("tycoonRange") : 1.0f;
        tycoon$self().method_5841().method_12778(TYCOON_RANGE, Float.isFinite(range) ? Math.clamp(range, 1.0f, 2.0f) : 1.0f);
        tycoon$bowShot = nbt.method_10577("tycoonBowShot");
        tycoon$spentImpact = nbt.method_10577("tycoonSpentImpact");
    }
}
