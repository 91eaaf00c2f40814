// Stand-in for the host's InGameHud: only what the mod uses.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    public void render(class_332 draw, float tickDelta) {
        HudRenderCallback.EVENT.invoker().onHudRender(draw, ignoreFreeze -> tickDelta);
    }
}
