// Stand-in for the host's EntityRendererFactory: only what the mod uses.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    public static class class_5618 {}
}
