// Stand-in for the host's Item: only what the mod uses.
package net.minecraft;

public class class_1792 implements class_1935 {
    public static class class_1793 {}
    public interface class_9635 {}
}
