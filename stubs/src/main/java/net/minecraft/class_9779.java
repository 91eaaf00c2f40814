// Stand-in for the host's RenderTickCounter: only what the mod uses.
package net.minecraft;

public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
