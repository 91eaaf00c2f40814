/*
 * Draws a spike from three block models (a shaft, a collar and a fixed-light end piece), all
 * turned to follow its velocity.
 */
package dev.denis.cactustycoon.client;

import dev.denis.cactustycoon.SeekingSpikeEntity;

import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class SeekingSpikeRenderer extends class_897<SeekingSpikeEntity> {
  public SeekingSpikeRenderer(class_5617.class_5618 context) { super(context); }
  @Override public class_2960 method_3931(SeekingSpikeEntity entity) { return class_2960.method_60656("textures/atlas/blocks.png"); }
  @Override public void method_3936(SeekingSpikeEntity entity, float yaw, float delta, class_4587 matrices, class_4597 vertices, int light) {
    matrices.method_22903(); Vector3f forward = entity.method_18798().method_46409();
    // Point the spike along its velocity.
    if (forward.lengthSquared() > 1.0E-4) matrices.method_22907(new Quaternionf().rotationTo(new Vector3f(0,1,0), forward.normalize()));
    BlockVisuals.block(matrices, vertices, light, class_2246.field_10458, -.08f, -.6f, -.08f, .16f, 1.1f, .16f);
    BlockVisuals.block(matrices, vertices, light, class_2246.field_10540, -.13f, .2f, -.13f, .26f, .22f, .26f);
    // The fixed-light piece sits at the negative-Y end, which trails behind the direction of
    // travel.
    BlockVisuals.block(matrices, vertices, 15728880, class_2246.field_10002, -.035f, -.62f, -.035f, .07f, .15f, .07f);
    matrices.method_22909(); super.method_3936(entity, yaw, delta, matrices, vertices, light);
  }
}
