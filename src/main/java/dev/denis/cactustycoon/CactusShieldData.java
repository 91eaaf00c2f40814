package dev.denis.cactustycoon;

/** Read/write access to an entity's tycoon shield flag. */
public interface CactusShieldData {
    /**
     * Reports whether the entity's tycoon shield flag is set.
     */
    boolean tycoonHasShield();
    /**
     * Sets or clears that flag.
     */
    void tycoonSetShield(boolean value);
}
