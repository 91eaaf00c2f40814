// Stand-in for the host's MinecraftClient: only what the mod uses.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/**
 * Only stores the screen and initialises it; the host also calls removed on the old screen and,
 * when given null, may show a title or death screen instead.
 */
public class class_310 {
    private static class_310 instance = new class_310();
    public class_746 field_1724;
    public class_636 field_1761;
    public class_437 field_1755;
    public class_638 field_1687;
    public class_239 field_1765;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_329 hud = new class_329();
    public int width = 320, height = 240;
    private final class_776 blockRenderManager = new class_776();
    public static class_310 method_1551() { return instance; }
    public static class_310 reset() { return instance = new class_310(); }
    public class_776 method_1541() { return blockRenderManager; }
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, width, height);
    }
    public class_746 join(String name) {
        field_1687 = new class_638(class_1937.field_25179);
        field_1724 = new class_746(field_1687, name);
        field_1761 = new class_636();
        return field_1724;
    }
    public void tick() {
        if (field_1724 != null) field_1724.method_5773();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
    public class_332 renderFrame(int mouseX, int mouseY) {
        class_332 draw = new class_332(width, height);
        hud.render(draw, 1f);
        if (field_1755 != null) field_1755.render(draw, mouseX, mouseY, 1f);
        return draw;
    }
}
