/*
 * Mixin into class_2248 that replaces the drop list of every broken block with what
 * Abilities.fortune returns, given the state, world, position and breaking entity.
 */
package dev.denis.cactustycoon.mixin;

import java.util.List;

import dev.denis.cactustycoon.Abilities;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Hands every broken block's drops, with the entity that broke it, through the Cactus Fortune skill. */
@Mixin(class_2248.class)
public abstract class FortuneDropMixin {
    /**
     * Runs at the method's return and needs cancellable = true to call setReturnValue. The
     * original list is passed on, and blockEntity and tool are accepted only because the target
     * signature has them.
     */
    @Inject(method = "getDroppedStacks(Lnet/minecraft/block/BlockState;Lnet/minecraft/server/world/ServerWorld;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/entity/BlockEntity;Lnet/minecraft/entity/Entity;Lnet/minecraft/item/ItemStack;)Ljava/util/List;", at = @At("RETURN"), cancellable = true)
    private static void tycoon$fortune(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 breaker, class_1799 tool, CallbackInfoReturnable<List<class_1799>> cir) {
        cir.setReturnValue(Abilities.fortune(state, world, pos, breaker, cir.getReturnValue()));
    }
}
