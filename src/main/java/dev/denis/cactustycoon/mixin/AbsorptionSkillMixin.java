/*
 * Scales down the damage a class_3222 takes after modifyAppliedDamage has computed it, by a
 * fraction tied to the absorptionLevel in that player's Economy account. Sources matching
 * class_8103.field_42244 pass through unchanged.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.Balance;
import dev.denis.cactustycoon.Economy;
import dev.denis.cactustycoon.Progression;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class AbsorptionSkillMixin {
    @Inject(method = "modifyAppliedDamage", at = @At("RETURN"), cancellable = true)
    private void tycoon$absorption(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        if (((Object) this) instanceof class_3222 player && !source.method_48789(class_8103.field_42244)) {
            int level = Math.clamp(Economy.get(player.method_5682()).account(player.method_5667()).absorptionLevel, 0, Progression.MAX_ABILITY);
            // The per-level value comes from Balance under skills.absorptionReductionPerLevel, and
            // the product is capped at 0.80. For example, at level 10 with 0.01 per level the
            // reduction is 0.10, so 10 damage becomes 9.
            double reduction = Math.min(0.80, level * Balance.value("skills.absorptionReductionPerLevel", 0.01, 0.0, 0.04));
            cir.setReturnValue((float) (cir.getReturnValue() * (1.0 - reduction)));
        }
    }
}
