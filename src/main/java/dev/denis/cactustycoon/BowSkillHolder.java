/*
 * Interface for objects that take a bow level as an int.
 */
package dev.denis.cactustycoon;

public interface BowSkillHolder { void tycoonSetBowLevel(int level); }
