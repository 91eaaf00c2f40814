/*
 * Adds the NaturalCactus.GROWN property to class_2266 states. The default state has it false, and
 * the state that randomTick writes has it true. randomTick is cancelled outright when the column
 * stands on a TycoonSandBlock, unless SandEntity.growing is set. Growth on that sand therefore
 * happens only while that flag is true, while other columns grow normally and tag the blocks they
 * add.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.NaturalCactus;
import dev.denis.cactustycoon.SandEntity;
import dev.denis.cactustycoon.TycoonSandBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2266;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2266.class)
public abstract class CactusGrowthMixin {
    /**
     * The default state is rewritten with GROWN false. This relies on appendProperties adding
     * GROWN, because setting a property the state lacks throws.
     */
    @ModifyArg(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/block/CactusBlock;setDefaultState(Lnet/minecraft/block/BlockState;)V"), index = 0)
    private class_2680 tycoon$plantedDefault(class_2680 state) {
        return state.method_11657(NaturalCactus.GROWN, false);
    }

    @Inject(method = "appendProperties", at = @At("TAIL"))
    private void tycoon$properties(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
        builder.method_11667(NaturalCactus.GROWN);
    }

    /**
     * Only argument 1 of randomTick's setBlockState call is rewritten, so the blocks that call
     * places are tagged as grown.
     */
    @ModifyArg(method = "randomTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/world/ServerWorld;setBlockState(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;)Z"), index = 1)
    private class_2680 tycoon$markGrowth(class_2680 state) {
        return state.method_11657(NaturalCactus.GROWN, true);
    }

    @Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
    private void tycoon$scheduledGrowth(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        // Growth that runs while SandEntity.growing is true skips the sand check entirely.
        if (SandEntity.growing) return;
        class_2338 base = pos.method_10074();
        while (world.method_8320(base).method_27852(class_2246.field_10029)) base = base.method_10074();
        if (world.method_8320(base).method_26204() instanceof TycoonSandBlock) ci.cancel();
    }
}
