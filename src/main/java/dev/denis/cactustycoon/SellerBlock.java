/*
 * Connects the selling hopper block to SellerEntity: it creates the entity, ticks it only on the
 * server, records the player who placed it and reports its status to whoever uses it.
 */
package dev.denis.cactustycoon;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/** Selling hopper: gives the SellerEntity its placing owner and its server tick. */
public final class SellerBlock extends class_2237 {
    public static final MapCodec<SellerBlock> CODEC = method_54094(SellerBlock::new);
    public SellerBlock(class_4970.class_2251 settings) { super(settings); }
    @Override protected MapCodec<? extends class_2237> method_53969() { return CODEC; }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new SellerEntity(pos, state); }
    /**
     * Client worlds get null, and method_31618 gives null for any type other than
     * CactusTycoon.SELLER_ENTITY.
     */
    @Override public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) { return world.field_9236 ? null : method_31618(type, CactusTycoon.SELLER_ENTITY, (tickWorld, tickPos, tickState, entity) -> SellerEntity.tick(tickWorld, tickPos, tickState, entity)); }
    @Override public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // super runs first. Then the owner is set only on the server and only when the placer is a
        // player, so a block placed any other way gets no owner here.
        super.method_9567(world, pos, state, placer, stack);
        if (!world.field_9236 && world.method_8321(pos) instanceof SellerEntity seller && placer instanceof class_1657) seller.setOwner(placer.method_5667());
    }
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The status text depends on the using player and is sent through method_7353 with true,
        // the form the tests read back as the action bar. Both sides return field_5812.
        if (!world.field_9236 && world.method_8321(pos) instanceof SellerEntity seller) player.method_7353(class_2561.method_43470(seller.status(player)), true);
        return class_1269.field_5812;
    }
}
