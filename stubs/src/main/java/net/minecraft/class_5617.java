// Stand-in for the host's EntityRendererFactory: only what the mod uses.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5617.class_5618 context);
    public static class class_5618 {}
}
