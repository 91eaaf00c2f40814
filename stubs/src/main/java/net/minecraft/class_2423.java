// Stand-in for the host's NetherPortalBlock: only what the mod uses.
package net.minecraft;

import java.util.List;

public class class_2423 extends class_2248 {
    public static final class_2769<class_2350.class_2351> field_11310 = new class_2769<>("axis", List.of(class_2350.class_2351.field_11048, class_2350.class_2351.field_11051)) {
        @Override public String method_11901(class_2350.class_2351 axis) { return axis == class_2350.class_2351.field_11048 ? "x" : "z"; }
    };
    public class_2423(class_2251 settings) { super(settings); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11310); }
    public int method_60772(class_3218 world, class_1297 entity) { return entity instanceof class_1657 ? 80 : 0; }
    // No nether in the stand-in: the plain portal has no destination.
    public class_5454 method_60770(class_3218 world, class_1297 entity, class_2338 pos) { return null; }
}
