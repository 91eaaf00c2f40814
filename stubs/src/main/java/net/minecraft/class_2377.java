// Stand-in for the host's HopperBlock: only what the mod uses.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;

public class class_2377 extends class_2237 {
    public static final MapCodec<class_2377> field_46364 = method_54094(class_2377::new);
    public static final class_2753 field_11129 = class_2753.method_11844("facing", d -> d != class_2350.field_11036);
    public class_2377(class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_11129, class_2350.field_11033)); }
    @Override protected MapCodec<? extends class_2377> method_53969() { return field_46364; }
    /**
     * Only facing here; the game's hopper also has an enabled property switched by redstone.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11129); }
    @Override public class_2680 method_9605(class_1750 context) {
        class_2350 facing = context.method_8038().method_10153();
        return method_9564().method_11657(field_11129, facing == class_2350.field_11036 ? class_2350.field_11033 : facing);
    }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2614(pos, state); }
    @Override public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) { return world.field_9236 ? null : method_31618(type, class_2591.field_11888, class_2614::method_31692); }
    // Bowl, middle and the spout on the facing side, in sixteenths.
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 f = state.method_11654(field_11129);
        int x = 6 + f.method_10148() * 6, y = f == class_2350.field_11033 ? 0 : 4, z = 6 + f.method_10165() * 6;
        // The bowl is solid here; the game's shape hollows its top over 2 to 14 on x and z above
        // 11.
        return new class_265(List.of(box(0, 10, 0, 16, 16, 16), box(4, 4, 4, 12, 10, 12), box(x, y, z, x + 4, y + 4, z + 4)));
    }
    private static class_238 box(int x1, int y1, int z1, int x2, int y2, int z2) { return new class_238(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0); }
}
