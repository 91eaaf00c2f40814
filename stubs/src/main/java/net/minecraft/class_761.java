// Stand-in for the host's WorldRenderer: only what the mod uses.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_761 {
    private record Context(class_4587 matrixStack, class_4597 consumers, class_4184 camera) implements WorldRenderContext {}
    public void renderEntities(class_4587 matrices, class_4597 consumers, class_4184 camera) {
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new Context(matrices, consumers, camera));
    }
    // Emits the 12 edges of the box as 24 line vertices, transformed by the current matrix.
    public static void method_22982(class_4587 matrices, class_4588 lines, class_238 box, float r, float g, float b, float a) {
        double[] xs = {box.field_1323, box.field_1320}, ys = {box.field_1322, box.field_1325}, zs = {box.field_1321, box.field_1324};
        Matrix4f m = matrices.position();
        for (int i = 0; i < 8; i++) for (int axis = 0; axis < 3; axis++) {
            if ((i >> axis & 1) != 0) continue;
            int j = i | 1 << axis;
            for (int k : new int[] {i, j}) {
                Vector3f v = m.transformPosition((float) xs[k & 1], (float) ys[k >> 1 & 1], (float) zs[k >> 2 & 1], new Vector3f());
                // Writes no normal, unlike the host, which gives each line vertex its edge's
                // direction as normal.
                lines.vertex(v.x, v.y, v.z, r, g, b, a);
            }
        }
    }
}
