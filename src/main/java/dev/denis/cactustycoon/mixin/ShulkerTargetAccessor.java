/*
 * Mixin accessor that lets other code set a class_1678's private target and direction fields and
 * call its changeTargetDirection with an axis, by casting the entity to this interface.
 */
package dev.denis.cactustycoon.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1678;
import net.minecraft.class_2350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1678.class)
public interface ShulkerTargetAccessor {
    @Accessor("target") void tycoonSetTarget(class_1297 target);
    @Accessor("direction") void tycoonSetDirection(class_2350 direction);
    @Invoker("changeTargetDirection") void tycoonChooseDirection(class_2350.class_2351 axis);
}
