// Stand-in for the host's DirectionProperty: only what the mod uses.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Predicate;

public class class_2753 extends class_2769<class_2350> {
    private static final String[] NAMES = {"down", "up", "north", "south", "west", "east"};
    protected class_2753(String name, Predicate<class_2350> filter) { super(name, Arrays.stream(class_2350.values()).filter(filter).toList()); }
    public static class_2753 method_11844(String name, Predicate<class_2350> filter) { return new class_2753(name, filter); }
    @Override public String method_11901(class_2350 value) { return NAMES[value.ordinal()]; }
}
