/*
 * Shortens the remaining use time (field_6222) of the active item (field_6277) each tick when that
 * item is class_1802.field_8102 or field_8399, by 0.95 ticks per bow level. class_3222 players
 * take their level from their Economy account. Other entities use the value stored through
 * tycoonSetBowLevel.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.BowSkillHolder;
import dev.denis.cactustycoon.Economy;
import dev.denis.cactustycoon.Progression;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class BowDrawMixin implements BowSkillHolder {
    @Shadow protected class_1799 field_6277;
    @Shadow protected int field_6222;

    @Unique private int tycoon$bowLevel;
    @Unique private int tycoon$drawRemainder;

    @Override public void tycoonSetBowLevel(int level) { tycoon$bowLevel = Math.clamp(level, 0, Progression.MAX_ABILITY); }

    @Inject(method = "tickActiveItemStack", at = @At("HEAD"))
    private void tycoon$draw(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        // Any other item clears the carried fraction, so it cannot leak into a later draw.
        if (!field_6277.method_31574(class_1802.field_8102)
                && !field_6277.method_31574(class_1802.field_8399)) {
            tycoon$drawRemainder = 0;
            return;
        }
        // A counter equal to method_7935's value means use has just begun, so any fraction left
        // from an earlier draw is dropped.
        if (field_6222 == field_6277.method_7935(self)) tycoon$drawRemainder = 0;
        int level = self instanceof class_3222 player
                ? Economy.get(player.method_5682()).account(player.method_5667()).bowLevel : tycoon$bowLevel;
        // Adds 19 per level and removes whole twentieths, carrying the rest. Level 3 adds 57,
        // removes 2 ticks and carries 17. The floor of 1 stops this step from ending use.
        tycoon$drawRemainder += 19 * Math.clamp(level, 0, Progression.MAX_ABILITY);
        field_6222 = Math.max(1, field_6222 - tycoon$drawRemainder / 20);
        tycoon$drawRemainder %= 20;
    }
}
