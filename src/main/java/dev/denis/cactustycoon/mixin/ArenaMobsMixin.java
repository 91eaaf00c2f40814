/*
 * Refuses to add class_1308 entities to BossArenas.WORLD unless they are a CactusBossEntity or a
 * CactusMinionEntity. addEntity is cancelled at its head with a result of false, so the normal add
 * never runs.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.BossArenas;
import dev.denis.cactustycoon.CactusBossEntity;
import dev.denis.cactustycoon.CactusMinionEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3218.class)
public abstract class ArenaMobsMixin {
    @Inject(method = "addEntity", at = @At("HEAD"), cancellable = true)
    private void tycoon$encounterOnly(class_1297 entity, CallbackInfoReturnable<Boolean> ci) {
        // Entities that are not class_1308 pass through untouched, as do all entities added to
        // other worlds.
        if (((class_3218) (Object) this).method_27983().equals(BossArenas.WORLD) && entity instanceof class_1308
                && !(entity instanceof CactusBossEntity) && !(entity instanceof CactusMinionEntity)) ci.setReturnValue(false);
    }
}
