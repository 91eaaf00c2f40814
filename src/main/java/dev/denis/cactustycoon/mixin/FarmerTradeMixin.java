/*
 * Adds a trade to server-side class_1646 villagers with profession class_3852.field_17056 in the
 * list returned by getOffers. The trade takes 4 class_1802.field_8687 for one
 * class_1802.field_17520 and is added only when no offer already matches.
 */
package dev.denis.cactustycoon.mixin;

import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_3852;
import net.minecraft.class_3988;
import net.minecraft.class_9306;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3988.class)
public abstract class FarmerTradeMixin {
    @Inject(method = "getOffers", at = @At("RETURN"))
    private void tycoon$cactusTrade(CallbackInfoReturnable<class_1916> cir) {
        if (((Object) this) instanceof class_1646 villager && !villager.method_37908().field_9236
                && villager.method_7231().method_16924() == class_3852.field_17056) {
            class_1916 offers = cir.getReturnValue();
            // Both the sold item and the first bought item are checked, so repeated getOffers
            // calls never stack duplicates.
            if (offers.stream().noneMatch(o -> o.method_8250().method_31574(class_1802.field_17520)
                    && o.method_8246().method_31574(class_1802.field_8687))) {
                // The values 16, 1 and 0.0f are max uses, merchant experience and price
                // multiplier, in class_1914's constructor order.
                offers.add(new class_1914(new class_9306(class_1802.field_8687, 4), new class_1799(class_1802.field_17520), 16, 1, 0.0f));
            }
        }
    }
}
