/*
 * Defines one boolean block-state property named tycoon_grown.
 */
package dev.denis.cactustycoon;

import net.minecraft.class_2746;

public final class NaturalCactus {
  public static final class_2746 GROWN = class_2746.method_11825("tycoon_grown");
}
