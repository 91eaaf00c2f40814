/*
 * Tracks a per-entity shield flag on dropped item entities and uses it, along with economy state,
 * to cancel one damage type against field_17520 stacks. The flag is gathered from merges, from a
 * stack's cactusShield custom data and from saved NBT, and is only ever ORed in, never cleared. On
 * damage of type field_42344 in a class_3218 world, the hit is cancelled if the flag is set, if
 * the thrower's farmVictories value is odd, or if a nearby SandEntity's owner's value is odd.
 */
package dev.denis.cactustycoon.mixin;

import dev.denis.cactustycoon.CactusShieldData;
import dev.denis.cactustycoon.Economy;
import dev.denis.cactustycoon.ItemCanonical;
import dev.denis.cactustycoon.SandEntity;

import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_8111;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Keeps shield markers on dropped cacti and protects cactus drops from this damage type. */
@Mixin(class_1542.class)
public abstract class ProtectedCactusMixin implements CactusShieldData {
    /**
     * Exposed through CactusShieldData so code that holds only the entity can read or set it.
     */
    @Unique private boolean tycoon$shield;

    @Override public boolean tycoonHasShield() { return tycoon$shield; }
    @Override public void tycoonSetShield(boolean value) { tycoon$shield = value; }

    /**
     * When two field_17520 stacks merge, both entities get the OR of their flags, so the marker
     * survives whichever entity is discarded.
     */
    @Inject(method = "merge(Lnet/minecraft/entity/ItemEntity;Lnet/minecraft/item/ItemStack;Lnet/minecraft/entity/ItemEntity;Lnet/minecraft/item/ItemStack;)V", at = @At("HEAD"))
    private static void tycoon$mergeShield(class_1542 target, class_1799 stackA, class_1542 source, class_1799 stackB, CallbackInfo ci) {
        if (stackA.method_31574(class_1802.field_17520) && stackB.method_31574(class_1802.field_17520)) {
            boolean shield = ((CactusShieldData) target).tycoonHasShield() || ((CactusShieldData) source).tycoonHasShield();
            ((CactusShieldData) target).tycoonSetShield(shield);
            ((CactusShieldData) source).tycoonSetShield(shield);
        }
    }

    /** A stack replacement must not lose the marker binding to its stack. */
    @Inject(method = "setStack", at = @At("HEAD"))
    private void tycoon$moveProtection(class_1799 stack, CallbackInfo ci) {
        if (stack.method_31574(class_1802.field_17520)) {
            // A missing custom-data component falls back to the given default. The read happens
            // before ItemCanonical.normalize touches the stack.
            tycoon$shield |= stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461().method_10577("cactusShield");
            ItemCanonical.normalize(stack);
        }
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void tycoon$saveShield(class_2487 nbt, CallbackInfo ci) { nbt.method_10556("tycoonCactusShield", tycoon$shield); }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void tycoon$readShield(class_2487 nbt, CallbackInfo ci) { tycoon$shield |= nbt.method_10577("tycoonCactusShield"); }

    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void tycoon$protectDrops(class_1282 source, float amount, CallbackInfoReturnable<Boolean> ci) {
        class_1542 item = (class_1542) (Object) this;
        // Normal damage goes ahead for any other damage type, any other item, or a world that is
        // not a class_3218.
        if (!source.method_49708(class_8111.field_42344) || !item.method_6983().method_31574(class_1802.field_17520) || !(item.method_37908() instanceof class_3218 world)) return;
        if (tycoon$shield) {
            // Returning false cancels the hit, so the item is not damaged.
            ci.setReturnValue(false);
            return;
        }
        Economy economy = Economy.get(world.method_8503());
        // Only the lowest bit of farmVictories matters: 3 protects and 4 does not.
        if (item.method_24921() instanceof class_1657 player && (economy.farmVictories(player.method_5667()) & 1L) != 0L) {
            ci.setReturnValue(false);
            return;
        }
        class_2338 origin = item.method_24515();
        // Scans a 3x5x3 box of 45 positions, from four blocks below the item up to its own level
        // and one block out on each horizontal side.
        for (class_2338 pos : class_2338.method_10097(origin.method_10069(-1, -4, -1), origin.method_10069(1, 0, 1))) {
            if (world.method_8321(pos) instanceof SandEntity sand && sand.owner != null && (economy.farmVictories(sand.owner) & 1L) != 0) {
                ci.setReturnValue(false);
                return;
            }
        }
    }
}
