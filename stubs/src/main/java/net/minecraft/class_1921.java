// Stand-in for the host's RenderLayer: only what the mod uses.
package net.minecraft;

public class class_1921 {
    private static final class_1921 TRANSLUCENT = new class_1921("translucent"), LINES = new class_1921("lines");
    private final String name;
    private class_1921(String name) { this.name = name; }
    public static class_1921 method_23583() { return TRANSLUCENT; }
    public static class_1921 method_23594() { return LINES; }
    @Override public String toString() { return name; }
}
