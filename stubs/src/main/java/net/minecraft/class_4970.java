// Stand-in for the host's AbstractBlock: only what the mod uses.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155;
    protected class_4970(class_2251 settings) { field_23155 = settings; }
    protected abstract MapCodec<? extends class_2248> method_53969();
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { return MapCodec.of(factory); }
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {}
    // As in the host: the block entity goes when the block is replaced by another block.
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_9062.field_47731; }
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) { return state; }
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {}
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }
    protected boolean method_9498(class_2680 state) { return false; }
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; }
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1))); }

    public static class class_2251 {
        float hardness, resistance;
        boolean opaque = true, replaceable;
        ToIntFunction<class_2680> luminance = state -> 0;
        class_3619 pistonBehavior = class_3619.field_15974;
        public static class_2251 method_9637() { return new class_2251(); }
        public static class_2251 method_9630(class_4970 block) {
            class_2251 s = new class_2251(), o = block.field_23155;
            s.hardness = o.hardness; s.resistance = o.resistance; s.opaque = o.opaque; s.replaceable = o.replaceable; s.luminance = o.luminance; s.pistonBehavior = o.pistonBehavior;
            return s;
        }
        /**
         * Stores the resistance as given; the host clamps a negative resistance to zero.
         */
        public class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }
        public class_2251 method_22488() { opaque = false; return this; }
        public class_2251 method_51371() { replaceable = true; return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        public class_2251 method_50012(class_3619 behavior) { pistonBehavior = behavior; return this; }
    }
}
