// Stand-in for the host's BlockEntityType: only what the mod uses.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2614> field_11888 = class_2378.method_10230(class_7923.field_41181, class_2960.method_60656("hopper"), new class_2591<>(class_2614::new, Set.of(class_2246.field_10312)));
    /**
     * Kept but never called here; the host's type creates block entities with it.
     */
    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;
    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) { this.factory = factory; this.blocks = Set.copyOf(blocks); }
    public boolean method_20526(class_2680 state) { return blocks.contains(state.method_26204()); }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> { T method_20528(class_2338 pos, class_2680 state); }
}
