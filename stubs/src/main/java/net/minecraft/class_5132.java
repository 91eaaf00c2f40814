// Stand-in for the host's DefaultAttributeContainer: only what the mod uses.
package net.minecraft;

public class class_5132 {
    public static class class_5133 {}
}
