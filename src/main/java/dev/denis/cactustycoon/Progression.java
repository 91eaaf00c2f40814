/*
 * Holds the price and growth formulas. Shop costs are read from Balance once, and level-based
 * values are geometric: a base times a multiplier raised to the level, with Balance supplying and
 * clamping each base and multiplier. money turns cents into a dollar string.
 */
package dev.denis.cactustycoon;

import java.util.Locale;

public final class Progression {
  private Progression() {}
  public static final int MAX_PRICE_LEVEL = 50;
  public static final int MAX_SAND_LEVEL = 15;
  public static final int MAX_ABILITY = 20;

  /**
   * These static finals are evaluated once when the class loads.
   */
  public static final long SAND_COST = Balance.cents("shop.sandCents", 2_500L);
  public static final long SELLER_COST = Balance.cents("shop.sellerCents", 50_000L);
  public static final long VACUUM_COST = Balance.cents("shop.vacuumCents", 150_000L);
  public static final long LOADER_COST = Balance.cents("shop.loaderCents", 500_000L);
  public static final long UPGRADER_COST = Balance.cents("shop.upgraderCents", 10_000L);
  public static final long CROSSBOW_INFINITY_COST = Balance.cents("shop.infinityCents", 100_000_000L);
  public static final long BREAKER_COST = Balance.cents("shop.siegeCents", 25_000_000L);
  public static final long AUTO_BOW_COST = Balance.cents("shop.autoBowCents", 10_000_000L);

  public static long unitPrice(int level) {
    // The default is 100 cents × 1.15^level, so level 2 gives round(132.25) = 132 cents.
    return Math.round(Balance.cents("economy.cactusBaseCents", 100L)
        * Math.pow(Balance.value("economy.cactusPriceMultiplier", 1.15, 1.0, 1.5), level));
  }

  public static long priceUpgradeCost(int level) {
    return Math.round(Balance.cents("economy.priceUpgradeBaseCents", 15_000L)
        * Math.pow(Balance.value("economy.priceUpgradeMultiplier", 1.38, 1.0, 1.5), level));
  }

  /** Geometric from $250.00 at level 0 to $2,000,000,000.00 at level 19 by default. */
  public static long quickDrawCost(int level) {
    int n = Math.clamp(level, 0, MAX_ABILITY - 1);
    double first = Math.max(1L, Balance.cents("economy.quickDrawFirstCents", 25_000L));
    double last = Balance.cents("economy.quickDrawLastCents", 200_000_000_000L);
    // Interpolates geometrically between first and last across levels 0..19; with the defaults
    // each level multiplies the cost by 8,000,000^(1/19). The floor of 1 on first keeps the ratio
    // finite.
    return Math.round(first * Math.pow(last / first, n / (double) (MAX_ABILITY - 1)));
  }

  public static long abilityCost(int level) {
    return Math.round(Balance.cents("economy.abilityBaseCents", 25_000L)
        * Math.pow(Balance.value("economy.abilityMultiplier", 1.65, 1.0, 2.0), level));
  }

  public static long sandUpgradeCost(int currentLevel) {
    return Math.round(Balance.cents("sand.upgradeBaseCents", 5_000L)
        * Math.pow(Balance.value("sand.upgradeMultiplier", 2.1, 1.0, 3.0), currentLevel - 1));
  }

  public static double growthMultiplier(int level) {
    return Balance.value("sand.growthBase", 1.1, 1.0, 100.0)
        * Math.pow(Balance.value("sand.growthMultiplier", 1.75, 1.0, 3.0), level - 1);
  }

  public static String money(long cents) {
    // The amount is split into dollars with grouping and two-digit cents, so 123456 prints
    // $1,234.56.
    return String.format(Locale.ROOT, "$%,d.%02d", cents / 100, cents % 100);
  }
}
