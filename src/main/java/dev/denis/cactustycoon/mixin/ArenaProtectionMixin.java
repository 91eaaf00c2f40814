/*
 * Stops block changes in BossArenas.WORLD by cancelling three entry points at their head.
 * tryBreakBlock reports false, and interactBlock returns class_1269.field_5814 for any block use.
 * interactItem returns the same value only when the held item is a class_1755 or class_1747.
 * Outside that world each call runs normally.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.BossArenas;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1755;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public abstract class ArenaProtectionMixin {
    /**
     * The shadowed world that the manager belongs to. tryBreakBlock has no world parameter, so its
     * check reads this field.
     */
    @Shadow protected class_3218 field_14007;

    @Inject(method = "tryBreakBlock", at = @At("HEAD"), cancellable = true)
    private void tycoon$noMining(class_2338 pos, CallbackInfoReturnable<Boolean> ci) {
        if (field_14007.method_27983().equals(BossArenas.WORLD)) ci.setReturnValue(false);
    }

    @Inject(method = "interactBlock", at = @At("HEAD"), cancellable = true)
    private void tycoon$noBuilding(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> ci) {
        if (world.method_27983().equals(BossArenas.WORLD)) ci.setReturnValue(class_1269.field_5814);
    }

    @Inject(method = "interactItem", at = @At("HEAD"), cancellable = true)
    private void tycoon$noBuckets(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, CallbackInfoReturnable<class_1269> ci) {
        // Only these two item classes are refused, so other item uses in the arena still go
        // through.
        if (world.method_27983().equals(BossArenas.WORLD) && (stack.method_7909() instanceof class_1755 || stack.method_7909() instanceof class_1747))
            ci.setReturnValue(class_1269.field_5814);
    }
}
