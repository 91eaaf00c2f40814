// Stand-in for the host's AbstractBlock: only what the mod uses.
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {}
}
