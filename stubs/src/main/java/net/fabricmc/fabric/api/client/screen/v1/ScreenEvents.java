// Stand-in for the host's Fabric ScreenEvents: only what the mod uses.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = EventFactory.createArrayBacked(AfterInit.class, listeners -> (client, screen, width, height) -> { for (AfterInit listener : listeners) listener.afterInit(client, screen, width, height); });
    public static Event<AfterRender> afterRender(class_437 screen) { return screen.afterRender; }
    public static Event<AfterRender> createAfterRender() {
        return EventFactory.createArrayBacked(AfterRender.class, listeners -> (screen, draw, mouseX, mouseY, delta) -> { for (AfterRender listener : listeners) listener.afterRender(screen, draw, mouseX, mouseY, delta); });
    }
    @FunctionalInterface
    public interface AfterInit { void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight); }
    @FunctionalInterface
    public interface AfterRender { void afterRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta); }
}
