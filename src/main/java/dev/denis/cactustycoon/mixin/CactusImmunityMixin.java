/*
 * Cancels damage to a class_3222 at the head of damage, returning false, when the source matches
 * class_8111.field_42344 and the value-2 bit of bossVictories in that player's Economy account is
 * set. Other sources, and players without that bit, take damage normally.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.Economy;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class CactusImmunityMixin {
    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void tycoon$thornproof(class_1282 source, float amount, CallbackInfoReturnable<Boolean> ci) {
        if (source.method_49708(class_8111.field_42344) && ((Object) this) instanceof class_3222 player
                && (Economy.get(player.method_5682()).account(player.method_5667()).bossVictories
                & 2) != 0) ci.setReturnValue(false);
    }
}
