// Stand-in for the host's EntityNavigation: only what the mod uses.
package net.minecraft;

public class class_1408 {
    // No pathfinding in the stand-in, so there is never a path to stop.
    public void method_6340() {}
}
