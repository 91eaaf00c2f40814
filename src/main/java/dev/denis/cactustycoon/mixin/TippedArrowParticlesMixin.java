/*
 * Cancels a class_1667's spawnParticles call whenever its ArrowSkillData reports that particles
 * are suppressed; otherwise the particles spawn as usual.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.ArrowSkillData;

import net.minecraft.class_1667;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1667.class)
public abstract class TippedArrowParticlesMixin {
    @Inject(method = "spawnParticles", at = @At("HEAD"), cancellable = true)
    private void tycoon$clearView(int count, CallbackInfo ci) { if (((ArrowSkillData)(Object)this).tycoonSuppressParticles()) ci.cancel(); }
}
