/*
 * Calls the explosion's method_8352 at the head of affectWorld whenever the explosion's world
 * (field_9187) is BossArenas.WORLD, so that call runs before any of affectWorld's own work.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.BossArenas;

import net.minecraft.class_1927;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1927.class)
public abstract class ArenaExplosionMixin {
    @Shadow @Final private class_1937 field_9187;

    @Inject(method = "affectWorld", at = @At("HEAD"))
    private void tycoon$preserveIsland(boolean particles, CallbackInfo ci) {
        // The world is compared by its registry key from method_27983, so explosions in every
        // other world are left alone.
        if (field_9187.method_27983().equals(BossArenas.WORLD)) ((class_1927) (Object) this).method_8352();
    }
}
