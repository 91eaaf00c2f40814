// Stand-in for Fabric API's FabricDefaultAttributeRegistry: only what the mod uses.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public final class FabricDefaultAttributeRegistry {
    /**
     * Only field_6097 and field_6077 start with defaults; the game covers every living type.
     */
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>(Map.of(class_1299.field_6097, class_1657.method_26956().build(),
        class_1299.field_6077, class_1308.method_26828().method_26868(class_5134.field_23719, 0.5).build()));
    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) { DEFAULTS.put(type, builder.build()); }
    public static class_5132 get(class_1299<?> type) { return DEFAULTS.get(type); }
}
