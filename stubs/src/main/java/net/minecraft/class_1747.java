// Stand-in for the host's BlockItem: only what the mod uses.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;
    public class_1747(class_2248 block, class_1793 settings) { super(settings); this.block = block; }
    public class_2248 method_7711() { return block; }
    // Places the block (with the stack's block_state values), calls onPlaced and uses up one item.
    @Override public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        if (!placement.method_7716()) return class_1269.field_5814;
        class_2680 state = block.method_9605(placement);
        if (state == null) return class_1269.field_5814;
        class_1799 stack = placement.method_8041();
        state = stack.method_57825(class_9334.field_49623, class_9275.field_49284).applyTo(state);
        class_1937 world = placement.method_8045();
        class_2338 pos = placement.method_8037();
        if (!world.method_8652(pos, state, 11)) return class_1269.field_5814;
        block.method_9567(world, pos, world.method_8320(pos), placement.method_8036(), stack);
        stack.method_7934(1);
        return class_1269.field_5812;
    }
}
