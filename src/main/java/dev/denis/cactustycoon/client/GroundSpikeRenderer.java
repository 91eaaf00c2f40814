/*
 * Draws a ground spike in two phases keyed on the entity's clock. Before warningTicks it shows a
 * flat fixed-light plate with a blinking inner square. After that it shows a five-block tapering
 * column whose height scales up and then back down.
 */
package dev.denis.cactustycoon.client;

import dev.denis.cactustycoon.GroundSpikeEntity;

import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public final class GroundSpikeRenderer extends class_897<GroundSpikeEntity> {
  public GroundSpikeRenderer(class_5617.class_5618 context) { super(context); }
  @Override public class_2960 method_3931(GroundSpikeEntity entity) { return class_2960.method_60656("textures/atlas/blocks.png"); }
  @Override public void method_3936(GroundSpikeEntity entity, float yaw, float delta, class_4587 matrices, class_4597 vertices, int light) {
    int clock = entity.clock(); int warning = entity.warningTicks(); matrices.method_22903();
    // The inner square shows while clock % 10 < 5, so it is visible 5 ticks out of every 10.
    if (clock < warning) { BlockVisuals.block(matrices, vertices, 15728880, class_2246.field_10058, -1.5f, .025f, -1.5f, 3f, .025f, 3f); if (clock % 10 < 5) BlockVisuals.block(matrices, vertices, 15728880, class_2246.field_10002, -.9f, .06f, -.9f, 1.8f, .02f, 1.8f); }
    else { float raise = Math.min(1f, (clock - warning + 1 + delta) / 4f) * Math.min(1, (warning + 30 - clock) / 8f); matrices.method_22905(1, raise, 1); for (int i=0;i<5;i++){ float size = 1.1f-i*.2f; BlockVisuals.block(matrices, vertices, light, class_2246.field_10540, -size/2, i*.85f, -size/2, size, 1, size);} BlockVisuals.block(matrices, vertices, 15728880, class_2246.field_10002, -.15f, .15f, -.57f, .3f, 1.5f, .06f); }
    matrices.method_22909(); super.method_3936(entity, yaw, delta, matrices, vertices, light);
  }
}
