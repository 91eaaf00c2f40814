/*
 * Ties the condenser block to its CondenserEntity: the entity is created per position, ticked only
 * where field_9236 is false, asked for a menu on use and emptied into the world when the block is
 * replaced by another.
 */
package dev.denis.cactustycoon;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/** Cactus Condenser block: opens page 5 of the shop screen and ticks its CondenserEntity on the server. */
public final class CondenserBlock extends class_2237 {
    public static final MapCodec<CondenserBlock> CODEC = method_54094(CondenserBlock::new);
    public CondenserBlock(class_4970.class_2251 settings) { super(settings); }
    @Override protected MapCodec<? extends class_2237> method_53969() { return CODEC; }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new CondenserEntity(pos, state); }
    /**
     * On the client this returns null, so no ticker runs there. method_31618 also yields null when
     * type is not CactusTycoon.CONDENSER_ENTITY.
     */
    @Override public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) { return world.field_9236 ? null : method_31618(type, CactusTycoon.CONDENSER_ENTITY, (tickWorld, tickPos, tickState, entity) -> CondenserEntity.tick(tickWorld, tickPos, tickState, entity)); }
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only a server-side player, with a condenser entity present, gets the menu. Yet
        // field_5812 is returned on both sides, whether or not a menu opened.
        if (player instanceof class_3222 serverPlayer && world.method_8321(pos) instanceof CondenserEntity) ShopScreen.openCondenser(serverPlayer, pos);
        return class_1269.field_5812;
    }
    @Override protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 next, boolean moved) {
        // A change to another state of the same block keeps the contents; only replacement by a
        // different block drops them. dropContents runs before super, so the entity is still
        // reachable at pos.
        if (!state.method_27852(next.method_26204())) { if (world.method_8321(pos) instanceof CondenserEntity entity) entity.dropContents(); super.method_9536(state, world, pos, next, moved); }
    }
}
