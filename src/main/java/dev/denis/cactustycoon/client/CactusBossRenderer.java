/*
 * Renders the boss entirely from scaled block models, so its texture is the block atlas. Every
 * tier gets a core body, two swaying arms, eyes and a spike crown. Each higher tier adds armor,
 * spines, fixed-light pieces or an orbiting ring on top of the lower tiers' parts. All parts share
 * one pushed matrix, rotated by the body yaw and scaled by the entity's method_55693 value.
 */
package dev.denis.cactustycoon.client;

import dev.denis.cactustycoon.CactusBossEntity;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public final class CactusBossRenderer extends class_897<CactusBossEntity> {
  public CactusBossRenderer(class_5617.class_5618 context) { super(context); field_4673 = 0.7f; }
  @Override public class_2960 method_3931(CactusBossEntity entity) { return class_2960.method_60656("textures/atlas/blocks.png"); }
  /**
   * Does the same as BlockVisuals.block: push, translate, scale, draw the default state, then pop.
   */
  private void block(class_4587 matrices, class_4597 vertices, int light, class_2248 block, float x, float y, float z, float sx, float sy, float sz) {
    matrices.method_22903(); matrices.method_46416(x, y, z); matrices.method_22905(sx, sy, sz);
    class_310.method_1551().method_1541().method_3353(block.method_9564(), matrices, vertices, light, class_4608.field_21444);
    matrices.method_22909();
  }
  @Override public void method_3936(CactusBossEntity entity, float yaw, float delta, class_4587 matrices, class_4597 vertices, int light) {
    // An invisible boss draws nothing, not even what super adds.
    if (entity.method_5767()) return;
    matrices.method_22903();
    // Rotating by 180 - yaw turns the block models to face the body yaw.
    matrices.method_22907(class_7833.field_40716.rotationDegrees(180 - yaw));
    int tier = entity.tier();
    float scale = entity.method_55693(); matrices.method_22905(scale, scale, scale);
    // The sway is ±0.06 and advances 0.12 rad per tick. The arms use +sway and -sway so they bob
    // in opposite directions; for example, sin(1.56)≈1 puts the left arm at y 1.06 and the right
    // at 0.94.
    float sway = (float) Math.sin((entity.field_6012 + delta) * 0.12) * 0.06f;
    // Tier 6 swaps the core block; all other tiers use the arm block.
    class_2248 core = tier == 6 ? class_2246.field_22423 : class_2246.field_10029;
    block(matrices, vertices, light, core, -0.5f, 0f, -0.5f, 1f, 2.6f, 1f);
    block(matrices, vertices, light, class_2246.field_10029, -1.12f, 1f + sway, -0.25f, .65f, 1.1f, .55f);
    block(matrices, vertices, light, class_2246.field_10029, .47f, 1f - sway, -0.25f, .65f, 1.1f, .55f);
    block(matrices, vertices, light, class_2246.field_10458, -0.33f, 2.13f, -0.52f, .18f, .18f, .08f);
    block(matrices, vertices, light, class_2246.field_10458, .15f, 2.13f, -0.52f, .18f, .18f, .08f);
    block(matrices, vertices, light, class_2246.field_10205, -0.44f, 2.55f, -0.44f, .88f, .12f, .88f);
    // The crown holds min(6, tier) spikes spaced 0.14 apart, so tier 3 places them at x -0.42,
    // -0.28 and -0.14.
    for (int i = 0; i < Math.min(6, entity.tier()); i++) block(matrices, vertices, light, class_2246.field_10205, -0.42f + i * .14f, 2.67f, -0.35f, .09f, .22f, .12f);
    if (tier >= 2) {
      for (float side : new float[] {-1f, 1f}) {
        block(matrices, vertices, light, class_2246.field_10540, side < 0 ? -1.16f : .5f, 1.7f, -.32f, .66f, .35f, .68f);
        block(matrices, vertices, light, class_2246.field_10458, side < 0 ? -.58f : .43f, 2.45f, -.18f, .15f, .72f, .2f);
      }
      block(matrices, vertices, light, class_2246.field_10458, -.38f, 1.83f, -.54f, .76f, .14f, .12f);
      for (float x : new float[] {-.3f, -.12f, .06f, .24f}) block(matrices, vertices, light, class_2246.field_10166, x, 1.79f, -.56f, .09f, .18f, .08f);
      // These eye blocks use the fixed light 15728880 instead of light and switch block from tier
      // 4. They sit at z -0.58, in front of the base eyes at -0.52, so they cover them.
      for (float x : new float[] {-.33f, .15f}) block(matrices, vertices, 15728880, tier >= 4 ? class_2246.field_10002 : class_2246.field_22122, x, 2.13f, -.58f, .18f, .18f, .1f);
    }
    if (tier >= 3) {
      for (float x : new float[] {-1.35f, .65f}) { block(matrices, vertices, light, class_2246.field_10029, x, .55f, -.35f, .7f, .4f, .5f); block(matrices, vertices, light, class_2246.field_10540, x, .35f, -.43f, .15f, .5f, .15f); }
      for (int i = 0; i < 4; i++) block(matrices, vertices, light, class_2246.field_10540, -.13f, .35f + i * .55f, .4f, .26f, .22f, .6f);
    }
    // Eight blocks sit on a circle of radius 0.65 at π/4 steps; the -0.13 offset centers each
    // 0.26-wide block on its point.
    if (tier >= 4) { for (int i = 0; i < 8; i++) { double a = i * Math.PI / 4; block(matrices, vertices, 15728880, class_2246.field_10015, (float) Math.cos(a) * .65f - .13f, 2.58f, (float) Math.sin(a) * .65f - .13f, .26f, .28f, .26f); } block(matrices, vertices, 15728880, class_2246.field_10002, -.18f, 1.15f, -.6f, .36f, .55f, .18f); }
    if (tier >= 5) {
      block(matrices, vertices, light, class_2246.field_23151, -.72f, .15f, -.4f, .27f, 1.5f, .8f);
      block(matrices, vertices, light, class_2246.field_23151, .45f, .15f, -.4f, .27f, 1.5f, .8f);
      for (float x : new float[] {-.82f, .6f}) block(matrices, vertices, light, class_2246.field_10540, x, 2.05f, .25f, .22f, 1.2f, .3f);
    }
    if (tier == 6) {
      for (int i = 0; i < 10; i++) {
        // Ten blocks spaced π/5 apart orbit at 0.035 rad per tick on radius 1.5, bobbing ±0.2 at
        // twice the orbit angle.
        double a = (entity.field_6012 + delta) * .035 + i * Math.PI / 5;
        block(matrices, vertices, light, class_2246.field_10540, (float) Math.cos(a) * 1.5f - .08f, 1.2f + (float) Math.sin(a * 2) * .2f, (float) Math.sin(a) * 1.5f - .08f, .16f, .5f, .16f);
      }
      for (float x : new float[] {-.33f, .15f}) block(matrices, vertices, 15728880, class_2246.field_10206, x, 2.13f, -.7f, .18f, .18f, .12f);
    }
    // Popped before super, so nothing super draws is rotated or scaled.
    matrices.method_22909();
    super.method_3936(entity, yaw, delta, matrices, vertices, light);
  }
}
