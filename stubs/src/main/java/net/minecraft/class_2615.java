// Stand-in for the host's Hopper: only what the mod uses.
package net.minecraft;

public interface class_2615 extends class_1263 {
    double method_11266();
    double method_11264();
    double method_11265();
    boolean method_57081();
}
