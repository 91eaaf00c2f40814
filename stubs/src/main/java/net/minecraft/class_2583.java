// Stand-in for the host's Style: only what the mod uses.
package net.minecraft;

public record class_2583(class_124 color, class_2558 clickEvent) {
    public static final class_2583 EMPTY = new class_2583(null, null);
    public class_2583 method_10958(class_2558 clickEvent) { return new class_2583(color, clickEvent); }
    public class_2583 withColor(class_124 color) { return new class_2583(color, clickEvent); }
}
