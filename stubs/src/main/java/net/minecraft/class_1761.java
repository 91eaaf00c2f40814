// Stand-in for the host's ItemGroup: only what the mod uses.
package net.minecraft;

public final class class_1761 {
    private class_1761() {}
}
