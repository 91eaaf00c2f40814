package dev.denis.cactustycoon;

/**
 * Hooks that configure a bow from a level and report range and particle suppression.
 */
public interface ArrowSkillData {
    void tycoonConfigureBow(int level);
    double tycoonRange();
    boolean tycoonSuppressParticles();
}
