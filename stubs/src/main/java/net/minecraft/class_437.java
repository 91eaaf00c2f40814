// Stand-in for the host's Screen (not named by the mod; base of the handled screens): only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    public final List<class_339> buttons = new ArrayList<>();
    public Event<ScreenEvents.AfterRender> afterRender = ScreenEvents.createAfterRender();
    protected class_437(class_2561 title) { this.field_22785 = title; }
    public void init(class_310 client, int width, int height) {
        field_22787 = client; field_22793 = client.field_1772; field_22789 = width; field_22790 = height;
        buttons.clear();
        afterRender = ScreenEvents.createAfterRender();
        method_25426();
        // Only the after-init event fires here; Fabric also fires a before-init event ahead of
        // init.
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }
    public void render(class_332 draw, int mouseX, int mouseY, float delta) {
        method_25394(draw, mouseX, mouseY, delta);
        afterRender.invoker().afterRender(this, draw, mouseX, mouseY, delta);
    }
    protected void method_25426() {}
    public void method_25394(class_332 draw, int mouseX, int mouseY, float delta) {
        for (class_339 button : buttons) button.render(draw, field_22793);
    }
    public boolean method_25402(double x, double y, int button) {
        // The first widget that takes the click wins; the host also focuses that element and
        // starts dragging.
        for (class_339 widget : List.copyOf(buttons)) if (widget.mouseClicked(x, y, button)) return true;
        return false;
    }
    public boolean method_25403(double x, double y, int button, double dx, double dy) { return false; }
    public boolean method_25406(double x, double y, int button) { return false; }
    public boolean method_25404(int key, int scan, int mods) {
        // Escape always closes here; the host first asks shouldCloseOnEsc.
        if (key == 256) { method_25419(); return true; }
        return false;
    }
    public void method_25419() { field_22787.method_1507(null); }
}
