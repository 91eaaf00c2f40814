/*
 * A directional storage block backed by VacuumEntity that reuses class_2377's FACING property and
 * takes its shapes from class_2246.field_10312. Using it opens a class_1722 container screen over
 * the entity and reports the stored cactus count. method_9572 derives a level from the entity's
 * contents, and replacing the block with another drops the entity's buffer first. Ticking happens
 * only where world.field_9236 is false, through VacuumEntity.tick.
 */
package dev.denis.cactustycoon;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1722;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2377;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_747;

public final class VacuumBlock extends class_2237 {
    public static final MapCodec<VacuumBlock> CODEC = method_54094(VacuumBlock::new);
    public static final class_2753 FACING = class_2377.field_11129;
    public VacuumBlock(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(FACING, class_2350.field_11033)); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(FACING); }
    // Hopper-style facing: never points up.
    @Override public class_2680 method_9605(class_1750 context) { class_2350 facing = context.method_8038().method_10153(); return method_9564().method_11657(FACING, facing == class_2350.field_11036 ? class_2350.field_11033 : facing); }
    @Override protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING))); }
    /**
     * Mirroring becomes the rotation that mirror.method_10345 derives from the current facing,
     * applied through method_9598.
     */
    @Override protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return method_9598(state, mirror.method_10345(state.method_11654(FACING))); }
    @Override protected MapCodec<? extends class_2237> method_53969() { return CODEC; }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    @Override protected boolean method_9498(class_2680 state) { return true; }
    /**
     * Falls back to 0 when no VacuumEntity is at pos; otherwise class_1703.method_7618 computes
     * the value from the entity as an inventory.
     */
    @Override protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return world.method_8321(pos) instanceof VacuumEntity entity ? class_1703.method_7618(entity) : 0; }
    /**
     * Builds a default class_2246.field_10312 state with this block's facing and returns that
     * state's shape, so the two blocks match for every facing.
     */
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_2246.field_10312.method_9564().method_11657(class_2377.field_11129, state.method_11654(FACING)).method_26172(world, pos, context); }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new VacuumEntity(pos, state); }
    /**
     * Same pattern as the sand block: no ticker is returned when world.field_9236 is set.
     */
    @Override public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) { return world.field_9236 ? null : method_31618(type, CactusTycoon.VACUUM_ENTITY, (tickWorld, tickPos, tickState, entity) -> VacuumEntity.tick(tickWorld, tickPos, tickState, entity)); }
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Acts only when world.field_9236 is false and a VacuumEntity exists, but field_5812 is
        // returned in every case.
        if (!world.field_9236 && world.method_8321(pos) instanceof VacuumEntity entity) {
            // The menu wraps the entity itself, so items moved in the screen change its stored
            // contents directly.
            player.method_17355(new class_747((syncId, inventory, owner) -> new class_1722(syncId, inventory, entity), class_2561.method_43470("Gold Vacuum Hopper")));
            player.method_7353(class_2561.method_43470("Cactus stored: " + entity.cactusCount() + ". Outlet accepts inventories or Sellers."), true);
        }
        return class_1269.field_5812;
    }
    @Override protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 next, boolean moved) {
        // Only a change to a different block counts, so a state change such as a new facing keeps
        // the contents. dropBuffer runs before super, while the entity is still looked up at pos.
        if (!state.method_27852(next.method_26204())) { if (world.method_8321(pos) instanceof VacuumEntity entity) entity.dropBuffer(); super.method_9536(state, world, pos, next, moved); }
    }
}
