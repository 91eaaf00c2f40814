// Stand-in for the host's DrawContext: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.joml.Vector3f;

/**
 * Records each call in a list instead of drawing. Fills and text also keep their corners after the
 * current matrix, while items and tooltips keep only the raw position. The shadow flag and tooltip
 * data are ignored.
 */
public class class_332 {
    public record Text(String text, int x, int y, int color, float screenX, float screenY) {}
    public record Fill(int x1, int y1, int x2, int y2, int color, float screenX1, float screenY1, float screenX2, float screenY2) {}
    public record Item(class_1799 stack, int x, int y) {}
    public record Tooltip(List<class_2561> lines, int x, int y) {}
    public final List<Text> texts = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Tooltip> tooltips = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final int width, height;
    public class_332(int width, int height) { this.width = width; this.height = height; }
    public class_4587 method_51448() { return matrices; }
    public int method_51421() { return width; }
    public int method_51443() { return height; }
    private Vector3f screen(float x, float y) { return matrices.position().transformPosition(x, y, 0, new Vector3f()); }
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Vector3f a = screen(x1, y1), b = screen(x2, y2);
        fills.add(new Fill(x1, y1, x2, y2, color, a.x, a.y, b.x, b.y));
    }
    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        Vector3f a = screen(x, y);
        texts.add(new Text(text, x, y, color, a.x, a.y));
        return x + renderer.method_1727(text);
    }
    public void method_51427(class_1799 stack, int x, int y) { items.add(new Item(stack, x, y)); }
    public void method_51437(class_327 renderer, List<class_2561> lines, Optional<class_5632> data, int x, int y) {
        tooltips.add(new Tooltip(List.copyOf(lines), x, y));
    }
}
