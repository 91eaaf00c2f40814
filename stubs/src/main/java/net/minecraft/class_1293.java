// Stand-in for the host's StatusEffectInstance: only what the mod uses.
package net.minecraft;

public class class_1293 {
    private final class_2960 effect;
    private int duration;
    private final int amplifier;
    public class_1293(class_2960 effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public class_2960 effect() { return effect; }
    public int duration() { return duration; }
    public int amplifier() { return amplifier; }
    /**
     * Unlike the game, -1 is not infinite here.
     */
    boolean tick() { return --duration > 0; }
}
