// Stand-in for the host's WorldBorder: only what the mod uses.
package net.minecraft;

public class class_2784 {
    private final double radius = 2.9999984E7;
    public boolean method_11952(class_2338 pos) { return Math.abs(pos.method_10263() + 0.5) < radius && Math.abs(pos.method_10260() + 0.5) < radius; }
}
