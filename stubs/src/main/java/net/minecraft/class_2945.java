// Stand-in for the host's DataTracker: only what the mod uses.
package net.minecraft;

public class class_2945 {
    public static class class_9222 {}
}
