/*
 * Makes getMaxHealth on a CactusBossEntity return boss.maximumHealth() by cancelling at the head,
 * so the vanilla value is never computed for it. Every other class_1309 keeps the normal result.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.CactusBossEntity;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class BossHealthMixin {
    @Inject(method = "getMaxHealth", at = @At("HEAD"), cancellable = true)
    private void tycoon$bossHealth(CallbackInfoReturnable<Float> ci) {
        if (((Object) this) instanceof CactusBossEntity boss) ci.setReturnValue(boss.maximumHealth());
    }
}
