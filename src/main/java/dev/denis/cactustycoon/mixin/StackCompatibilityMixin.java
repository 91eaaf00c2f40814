/*
 * Runs ItemCanonical.normalize on both stacks before areItemsAndComponentsEqual compares them, so
 * the comparison sees normalized forms. Every inventoryTick also normalizes the ticking stack, so
 * stacks held in inventories are brought into that form over time.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.ItemCanonical;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class StackCompatibilityMixin {
    @Inject(method = "areItemsAndComponentsEqual", at = @At("HEAD"))
    private static void tycoon$canonicalStacks(class_1799 a, class_1799 b, CallbackInfoReturnable<Boolean> ci) { ItemCanonical.normalize(a); ItemCanonical.normalize(b); }

    @Inject(method = "inventoryTick", at = @At("HEAD"))
    private void tycoon$legacyStack(class_1937 world, class_1297 entity, int slot, boolean selected, CallbackInfo ci) { ItemCanonical.normalize((class_1799) (Object) this); }
}
