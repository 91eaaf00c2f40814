// Stand-in for the host's ComponentType: only what the mod uses.
package net.minecraft;

public final class class_9331<T> {
    private final String name;
    class_9331(String name) { this.name = name; }
    @Override public String toString() { return "minecraft:" + name; }
}
