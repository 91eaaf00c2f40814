/*
 * A levelled sand block backed by SandEntity, whose LEVEL state runs from 1 to
 * Progression.MAX_SAND_LEVEL and starts at 1. When a player places it, that player's UUID becomes
 * the entity's owner. Using it with both hands empty opens the sand shop, and using the UPGRADER
 * item passes the current level to SandEntity.upgrade. Ticking is handed to SandEntity.tick.
 */
package dev.denis.cactustycoon;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

/** Levelled tycoon sand; empty hands open its shop, the upgrader item upgrades it. */
public class TycoonSandBlock extends class_2237 {
    /**
     * Every state of this block carries one of these levels, so the value read in the use handlers
     * stays within this range.
     */
    public static final class_2758 LEVEL = class_2758.method_11867("level", 1, Progression.MAX_SAND_LEVEL);
    public static final MapCodec<TycoonSandBlock> CODEC = method_54094(TycoonSandBlock::new);
    public TycoonSandBlock(class_4970.class_2251 settings) { super(settings); method_9590(method_9595().method_11664().method_11657(LEVEL, 1)); }
    @Override protected MapCodec<? extends class_2237> method_53969() { return CODEC; }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(LEVEL); }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new SandEntity(pos, state); }
    /**
     * No ticker is returned when world.field_9236 is set, so SandEntity.tick only runs where that
     * flag is false.
     */
    @Override public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) { return world.field_9236 ? null : method_31618(type, CactusTycoon.SAND_ENTITY, (tickWorld, tickPos, tickState, entity) -> SandEntity.tick(tickWorld, tickPos, tickState, entity)); }
    @Override public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(world, pos, state, placer, stack);
        // Only a class_1657 placer becomes owner, and other placers leave the field untouched;
        // method_5431 follows the change.
        if (!world.field_9236 && world.method_8321(pos) instanceof SandEntity sand && placer instanceof class_1657) { sand.owner = placer.method_5667(); sand.method_5431(); }
    }
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Both hands must be empty. The shop opens only for a class_3222, yet field_5812 is
        // returned for any player.
        if (player.method_6047().method_7960() && player.method_6079().method_7960()) { if (player instanceof class_3222 serverPlayer) ShopScreen.openSand(serverPlayer, pos, state.method_11654(LEVEL)); return class_1269.field_5812; }
        return class_1269.field_5811;
    }
    @Override protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The upgrade itself is done in SandEntity.upgrade. Any other held stack yields one of two
        // results, depending on whether the stack is empty.
        if (stack.method_31574(CactusTycoon.UPGRADER)) { if (player instanceof class_3222 serverPlayer) SandEntity.upgrade(serverPlayer, pos, state.method_11654(LEVEL)); return class_9062.field_47728; }
        return stack.method_7960() ? class_9062.field_47731 : class_9062.field_47732;
    }
}
