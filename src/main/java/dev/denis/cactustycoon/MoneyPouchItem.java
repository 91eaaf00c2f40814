/*
 * A stackable item, one per tier, that pays a random dollar amount into the user's bank when
 * right-clicked. The amount is drawn between the tier's configured minimum and maximum, and the
 * tooltip shows that range.
 */
package dev.denis.cactustycoon;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class MoneyPouchItem extends class_1792 {
  public final int tier;
  public MoneyPouchItem(int tier) { super(new class_1792.class_1793().method_7889(64)); this.tier = tier; }
  /**
   * Tier is 1-based and indexes the six defaults, so tier 1 defaults to a $5 minimum and any tier
   * outside 1..6 throws.
   */
  public static int minimum(int tier) { return Balance.integer("boss." + tier + ".pouchMinDollars", new int[] {5,25,100,500,2500,10_000}[tier-1], 0, 100_000_000); }
  /**
   * Taking the max with minimum keeps the range non-empty even when the configured maximum is
   * lower than the minimum.
   */
  public static int maximum(int tier) { return Math.max(minimum(tier), Balance.integer("boss." + tier + ".pouchMaxDollars", new int[] {500,2500,10_000,50_000,250_000,1_000_000}[tier-1], 0, 100_000_000)); }

  @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
    var stack = user.method_5998(hand);
    if (user instanceof class_3222 player) {
      // Dollars are drawn uniformly from minimum..maximum inclusive and converted to cents, so the
      // tier 1 defaults give 500 to 50,000 cents.
      long cents = 100L * (minimum(tier) + world.field_9229.method_43048(maximum(tier) - minimum(tier) + 1));
      var economy = Economy.get(player.method_5682());
      // When adding the cents to the farm balance would pass Long.MAX_VALUE, the method returns
      // without crediting and the pouch is not consumed.
      if (economy.farm(player.method_5667()).balance > Long.MAX_VALUE - cents)
        return class_1271.method_22431(stack);
      economy.credit(player.method_5667(), cents);
      stack.method_7934(1);
      TycoonNetwork.sync(player);
      player.method_7353(class_2561.method_43470("Tier " + tier + " money pouch: +" + Progression.money(cents)), false);
    }
    // On the client no payment happens; only the server-side player branch credits the bank,
    // consumes one pouch and syncs.
    return class_1271.method_29237(stack, world.field_9236);
  }

  @Override public void method_7851(class_1799 stack, class_1792.class_9635 context,
      List<class_2561> lines, class_1836 type) {
    lines.add(class_2561.method_43470("Right-click: " + Progression.money(100L * minimum(tier))
        + " to " + Progression.money(100L * maximum(tier))));
    lines.add(class_2561.method_43470("Consumed on use. Pays your personal or team bank."));
  }
}
