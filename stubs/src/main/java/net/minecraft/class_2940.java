// Stand-in for the host's TrackedData: only what the mod uses.
package net.minecraft;

public class class_2940<T> {
    final class_2941<T> handler;
    class_2940(class_2941<T> handler) { this.handler = handler; }
}
