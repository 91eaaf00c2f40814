// Stand-in for the host's ClickableWidget: only what the mod uses.
package net.minecraft;

public abstract class class_339 {
    public final int x, y, width, height;
    public final class_2561 message;
    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }
    public abstract void press();
    /**
     * There is no active or visible check and no click sound here, unlike the host.
     */
    public boolean mouseClicked(double mx, double my, int button) {
        if (button != 0 || mx < x || my < y || mx >= x + width || my >= y + height) return false;
        press();
        return true;
    }
    public void render(class_332 draw, class_327 renderer) {
        draw.method_25294(x, y, x + width, y + height, 0xFF404040);
        String text = message.getString();
        draw.method_51433(renderer, text, x + (width - renderer.method_1727(text)) / 2, y + (height - 8) / 2, 0xFFFFFFFF, true);
    }
}
