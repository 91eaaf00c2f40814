/*
 * Rewrites an item stack in place with two independent passes. The first pass removes the
 * cactusShield entry from one item type's custom data. The second pass rewrites the level property
 * of any block item whose block is a TycoonSandBlock into a clamped form.
 */
package dev.denis.cactustycoon;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_9275;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/** Normalizes stacks: drops the legacy cactusShield tag and omits the default sand level. */
public final class ItemCanonical {
  public static void normalize(class_1799 stack) {
    if (stack.method_7960()) return;
    if (stack.method_31574(class_1802.field_17520)) {
      var data = stack.method_57824(class_9334.field_49628);
      if (data != null) {
        class_2487 nbt = data.method_57461();
        if (nbt.method_10545("cactusShield")) {
          nbt.method_10551("cactusShield");
          // If removing the entry empties the compound, the whole component is removed instead of
          // being left as empty custom data.
          if (nbt.method_33133()) stack.method_57381(class_9334.field_49628);
          else stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        }
      }
    }
    if (stack.method_7909() instanceof class_1747 blockItem && blockItem.method_7711() instanceof TycoonSandBlock) {
      class_9275 current = stack.method_57825(class_9334.field_49623, class_9275.field_49284);
      int level;
      // A missing level reads as 1, non-numeric text falls back to 1, and numbers are clamped to
      // 1..MAX_SAND_LEVEL, so "99" becomes 15.
      try { level = Math.clamp(Integer.parseInt(current.comp_2381().getOrDefault("level", "1")), 1, Progression.MAX_SAND_LEVEL); }
      catch (NumberFormatException ignored) { level = 1; }
      if (level == 1) stack.method_57381(class_9334.field_49623);
      else {
        class_9275 canonical = class_9275.field_49284.method_57420(TycoonSandBlock.LEVEL, level);
        // The component is written only when it differs from one holding just the clamped level
        // property, so an already canonical stack is left untouched.
        if (!canonical.equals(current)) stack.method_57379(class_9334.field_49623, canonical);
      }
    }
  }
}
