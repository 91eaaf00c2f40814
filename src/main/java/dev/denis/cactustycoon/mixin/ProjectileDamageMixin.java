package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.Economy;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Adds a bonus from the attacker's damage level when a player damages a living target with a projectile. */
@Mixin(class_1309.class)
public abstract class ProjectileDamageMixin {
    /**
     * Runs at the head, so the returned value replaces the amount argument before the rest of the
     * method sees it.
     */
    @ModifyVariable(method = "damage", at = @At("HEAD"), argsOnly = true)
    private float tycoon$rangedBonus(float amount, class_1282 source, float original) {
        // Each damage level adds half a point: level 4 turns 6.0 into 8.0. Other damage passes
        // through unchanged.
        if (source.method_48789(class_8103.field_42247) && source.method_5529() instanceof class_3222 player)
            return amount + Economy.get(player.method_5682()).account(player.method_5667()).damageLevel * 0.5f;
        return amount;
    }
}
