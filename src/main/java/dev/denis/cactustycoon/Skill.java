/*
 * Defines the nine per-account skills, each with a menu title, description, icon item and slot
 * number, and maps every constant onto its own level field of Economy.Account. increment never
 * consults maxLevel or cost, so any cap or charge has to be applied before it is called.
 */
package dev.denis.cactustycoon;

import java.util.Locale;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/** One personal skill, levelled per account. */
public enum Skill {
    FORTUNE("Cactus Fortune", "+10% extra-drop chance", class_1802.field_8477, 10),
    WALKING("Swift Steps", "+2% walking speed / level", class_1802.field_8753, 12),
    EFFICIENCY("Tool Mastery", "+10% mining speed / level", class_1802.field_8335, 14),
    SWIMMING("Aquatic Flow", "+5% water mobility / level", class_1802.field_8207, 16),
    HEALTH("Vitality", "+half a heart / level", class_1802.field_8463, 18),
    DAMAGE("Battle Focus", "+0.5 weapon damage / level", class_1802.field_8802, 20),
    BOW("Quick Draw", "+95% draw speed / level", class_1802.field_8102, 22),
    RANGE("Longshot", "+5% horizontal reach / level", class_1802.field_8107, 5),
    /**
     * The description is built once when the enum initialises: the tuned reduction is scaled to
     * percent and rounded to a whole number, so a value of .01 reads "-1% damage / level". A later
     * change to that value does not reach this text.
     */
    ABSORPTION("Absorption", String.format(Locale.ROOT, "-%.0f%% damage / level",
    100 * Balance.value("skills.absorptionReductionPerLevel", .01, 0, .04)), class_1802.field_8255, 9);
    public final String title, description; public final class_1792 icon; public final int slot;
    Skill(String title, String description, class_1792 icon, int slot) { this.title = title; this.description = description; this.icon = icon; this.slot = slot; }
    /**
     * The switch expression must cover every constant, so a new skill will not compile until it
     * gets a field here.
     */
    public int level(Economy.Account account) { return switch (this) { case FORTUNE -> account.fortuneLevel; case WALKING -> account.walkingLevel; case EFFICIENCY -> account.efficiencyLevel; case SWIMMING -> account.swimmingLevel; case HEALTH -> account.healthLevel; case DAMAGE -> account.damageLevel; case BOW -> account.bowLevel; case RANGE -> account.rangeLevel; case ABSORPTION -> account.absorptionLevel; }; }
    /**
     * Unlike level, this switch statement compiles without a case for a new constant, and would
     * then silently do nothing.
     */
    public void increment(Economy.Account account) { switch (this) { case FORTUNE -> account.fortuneLevel++; case WALKING -> account.walkingLevel++; case EFFICIENCY -> account.efficiencyLevel++; case SWIMMING -> account.swimmingLevel++; case HEALTH -> account.healthLevel++; case DAMAGE -> account.damageLevel++; case BOW -> account.bowLevel++; case RANGE -> account.rangeLevel++; case ABSORPTION -> account.absorptionLevel++; } }
    /**
     * Quick Draw has its own price curve; every other skill shares abilityCost.
     */
    public long cost(int level) { return this == BOW ? Progression.quickDrawCost(level) : Progression.abilityCost(level); }
    public int maxLevel() { return this == FORTUNE ? 10 : Progression.MAX_ABILITY; }
}
