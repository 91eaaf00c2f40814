// Stand-in for the host's BlockRenderManager: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_776 {
    public record Drawn(class_2680 state, Matrix4f pose, int light, int overlay) {}
    public final List<Drawn> drawn = new ArrayList<>();
    public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        drawn.add(new Drawn(state, new Matrix4f(matrices.position()), light, overlay));
    }
}
