// Stand-in for the host's CactusBlock: only what the mod uses.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2266 extends class_2248 {
    public static final MapCodec<class_2266> field_46305 = method_54094(class_2266::new);
    public class_2266(class_2251 settings) { super(settings); method_9590(field_10647.method_11664()); }
    @Override protected MapCodec<? extends class_2266> method_53969() { return field_46305; }
    // Plain growth rule: air above and a column shorter than 3 places a cactus above.
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_2338 up = pos.method_10084();
        if (!world.method_8320(up).method_26215()) return;
        int height = 1;
        while (world.method_8320(pos.method_10087(height)).method_27852(this)) height++;
        if (height < 3) world.method_8501(up, method_9564());
    }
}
