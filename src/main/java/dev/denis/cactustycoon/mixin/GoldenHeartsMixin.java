/*
 * Changes the client health bar so that, during renderHealthBar, a drawHeart call with a NORMAL
 * heart type switches to ABSORBING when its heart index falls within the last
 * TycoonClient.healthLevel health points. tycoon$begin seeds a counter at the head. tycoon$gold
 * decrements the counter on each CONTAINER draw, so it names the heart that the following fill
 * belongs to.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.client.TycoonClient;

import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(class_329.class)
public abstract class GoldenHeartsMixin {
    @Unique private int tycoon$heart;
    @Unique private int tycoon$firstGold;
    @Unique private int tycoon$lastHealth;

    @Inject(method = "renderHealthBar", at = @At("HEAD"))
    private void tycoon$begin(class_332 context, class_1657 player, int x, int y, int rows, int regen, float max, int health, int last, int absorption, boolean blink, CallbackInfo ci) {
        // Indexes are in hearts of two points. With max 30, lastHealth is 15. A healthLevel of 10
        // gives firstGold 10, and absorption 4 adds 2, starting the counter at 17.
        tycoon$lastHealth = (int) Math.ceil(max / 2.0f);
        tycoon$firstGold = (int) Math.ceil((max - TycoonClient.healthLevel) / 2.0f);
        tycoon$heart = tycoon$lastHealth + (int) Math.ceil(absorption / 2.0);
    }

    @ModifyArgs(method = "renderHealthBar", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/hud/InGameHud;drawHeart(Lnet/minecraft/client/gui/DrawContext;Lnet/minecraft/client/gui/hud/InGameHud$HeartType;IIZZZ)V"))
    private void tycoon$gold(Args args) {
        // The heart type is handled by enum name, since it arrives only through Args. ABSORBING is
        // looked up the same way on its declaring class.
        Enum<?> kind = args.get(1);
        if (kind.name().equals("CONTAINER")) {
            tycoon$heart--;
        } else if (kind.name().equals("NORMAL") && tycoon$heart >= tycoon$firstGold && tycoon$heart < tycoon$lastHealth) {
            args.set(1, Enum.valueOf((Class) kind.getDeclaringClass(), "ABSORBING"));
        }
    }
}
