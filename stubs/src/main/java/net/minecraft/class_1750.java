// Stand-in for the host's ItemPlacementContext: only what the mod uses.
package net.minecraft;

// Places into the clicked block when it is replaceable, else next to it on the clicked side.
public class class_1750 extends class_1838 {
    private final class_2338 pos;
    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.hand, context.method_8041(), context.hit);
        class_2338 clicked = hit.method_17777();
        pos = method_8045().method_8320(clicked).method_45474() ? clicked : clicked.method_10093(hit.method_17780());
    }
    @Override public class_2338 method_8037() { return pos; }
    public boolean method_7716() { return method_8045().method_8320(pos).method_45474(); }
}
