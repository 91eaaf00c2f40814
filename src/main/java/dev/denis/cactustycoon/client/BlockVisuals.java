/*
 * Draws one block's default state as a model: it pushes the matrix, moves to (x, y, z), scales by
 * (sx, sy, sz), renders with the given light and the default overlay, then pops so the caller's
 * transforms are untouched.
 */
package dev.denis.cactustycoon.client;

import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

public final class BlockVisuals {
  public static void block(class_4587 matrices, class_4597 vertices, int light, class_2248 block, float x, float y, float z, float sx, float sy, float sz) {
    matrices.method_22903(); matrices.method_46416(x, y, z); matrices.method_22905(sx, sy, sz);
    class_310.method_1551().method_1541().method_3353(block.method_9564(), matrices, vertices, light, class_4608.field_21444);
    matrices.method_22909();
  }
}
