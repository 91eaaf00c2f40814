// Stand-in for the host's Fabric HudRenderCallback: only what the mod uses.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = EventFactory.createArrayBacked(HudRenderCallback.class, listeners -> (draw, ticks) -> { for (HudRenderCallback listener : listeners) listener.onHudRender(draw, ticks); });
    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
