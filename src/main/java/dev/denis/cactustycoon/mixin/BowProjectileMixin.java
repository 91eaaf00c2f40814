/*
 * After shoot on class_1753 or class_1764 returns, passes the shooting class_3222's rangeLevel
 * from Economy to the projectile through tycoonConfigureBow. That call marks the projectile as
 * bow-fired and sets its range multiplier. Other shooters, and projectiles that do not implement
 * ArrowSkillData, are left unchanged.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.ArrowSkillData;
import dev.denis.cactustycoon.Economy;

import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({class_1753.class, class_1764.class})
public abstract class BowProjectileMixin {
    @Inject(method = "shoot", at = @At("RETURN"))
    private void tycoon$skills(class_1309 shooter, class_1676 arrow, int index, float speed, float divergence, float yaw, class_1309 target, CallbackInfo ci) {
        if (shooter instanceof class_3222 player && arrow instanceof ArrowSkillData data) {
            data.tycoonConfigureBow(Economy.get(player.method_5682()).account(player.method_5667()).rangeLevel);
        }
    }
}
