/*
 * Renders a minion from block models turned by 180 - yaw: a body, two eyes lit at the fixed value
 * 15728880, and a top block. Elite minions get three extra pieces. The matrix is popped before
 * super so the rotation does not carry over to what super draws.
 */
package dev.denis.cactustycoon.client;

import dev.denis.cactustycoon.CactusMinionEntity;

import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public final class CactusMinionRenderer extends class_897<CactusMinionEntity> {
  /**
   * Shadow radius 0.3, smaller than the boss's 0.7.
   */
  public CactusMinionRenderer(class_5617.class_5618 context) { super(context); field_4673 = 0.3f; }
  @Override public class_2960 method_3931(CactusMinionEntity entity) { return class_2960.method_60656("textures/atlas/blocks.png"); }
  @Override public void method_3936(CactusMinionEntity entity, float yaw, float delta, class_4587 matrices, class_4597 vertices, int light) {
    matrices.method_22903();
    matrices.method_22907(class_7833.field_40716.rotationDegrees(180 - yaw));
    BlockVisuals.block(matrices, vertices, light, class_2246.field_10029, -.28f, 0f, -.28f, .56f, 1.05f, .56f);
    for (float x : new float[] {-.2f, .08f}) BlockVisuals.block(matrices, vertices, 15728880, class_2246.field_10002, x, .73f, -.29f, .12f, .12f, .08f);
    BlockVisuals.block(matrices, vertices, light, class_2246.field_10540, -.07f, .98f, -.07f, .14f, .3f, .14f);
    // The elite parts are a wide band around the body, a thin upright piece at one side and a
    // small block in front of it.
    if (entity.elite()) { BlockVisuals.block(matrices, vertices, light, class_2246.field_10540, -.38f, .4f, -.32f, .76f, .3f, .66f); BlockVisuals.block(matrices, vertices, light, class_2246.field_10205, .35f, .15f, -.4f, .08f, .8f, .08f); BlockVisuals.block(matrices, vertices, light, class_2246.field_10540, .25f, .4f, -.5f, .3f, .1f, .12f); }
    matrices.method_22909();
    super.method_3936(entity, yaw, delta, matrices, vertices, light);
  }
}
